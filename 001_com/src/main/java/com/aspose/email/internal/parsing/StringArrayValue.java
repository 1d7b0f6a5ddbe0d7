package com.aspose.email.internal.parsing;

public class StringArrayValue
{
	// GENERATED-MEMBERS
	public StringArrayValue(String[] a0)
	{
		throw new UnsupportedOperationException();
	}

}
