package com.aspose.email.internal.types;

public class NamePrefix
{
	// GENERATED-MEMBERS
	public <R> R value()
	{
		throw new UnsupportedOperationException();
	}

}
