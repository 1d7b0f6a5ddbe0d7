package com.aspose.email.internal.types;

public class NameReplace
{
	// GENERATED-MEMBERS
	public <R> R value()
	{
		throw new UnsupportedOperationException();
	}

}
