package com.aspose.email.internal.parsing;

public class ParsedNode
{
	// GENERATED-MEMBERS
	public <R> R getText()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getChildren(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
