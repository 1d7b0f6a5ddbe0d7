package com.aspose.email.internal.arrays;

public class NumberComparer
{
	// GENERATED-MEMBERS
	public static <R> R compare(int a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

}
