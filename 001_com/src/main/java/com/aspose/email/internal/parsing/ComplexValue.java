package com.aspose.email.internal.parsing;

public class ComplexValue
{
	// GENERATED-MEMBERS
	public ComplexValue(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
