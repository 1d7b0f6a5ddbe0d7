package com.aspose.email.internal.arrays;

public class FormatType
{
	// GENERATED-MEMBERS
	public static Object empty;

	public FormatType(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R copy()
	{
		throw new UnsupportedOperationException();
	}

}
