package com.aspose.email.internal.parsing;

public class StringValue
{
	// GENERATED-MEMBERS
	public StringValue(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
