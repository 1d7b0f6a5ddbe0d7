package com.aspose.email.internal.arrays;

public class Strings
{
	// GENERATED-MEMBERS
	public static String join(String[] a0)
	{
		throw new UnsupportedOperationException();
	}

}
