package com.aspose.email.internal.arrays;

public class Int32
{
	// GENERATED-MEMBERS
	public static <R> R parse(String a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

}
