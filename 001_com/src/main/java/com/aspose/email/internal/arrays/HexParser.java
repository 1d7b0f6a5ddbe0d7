package com.aspose.email.internal.arrays;

public class HexParser
{
	// GENERATED-MEMBERS
	public static <R> R parse(String a0, int a1, int a2, int[] a3)
	{
		throw new UnsupportedOperationException();
	}

}
