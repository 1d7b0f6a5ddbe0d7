package com.aspose.email.internal.parsing;

public class SourceNode
{
	// GENERATED-MEMBERS
	public <R> R getBaseUri()
	{
		throw new UnsupportedOperationException();
	}

}
