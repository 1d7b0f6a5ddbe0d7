package com.aspose.email.internal.arrays;

public class Convert
{
	// GENERATED-MEMBERS
	public static String toText(Integer a0)
	{
		throw new UnsupportedOperationException();
	}

}
