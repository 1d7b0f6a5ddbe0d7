package com.aspose.email.internal.arrays;

public class NumberMath
{
	// GENERATED-MEMBERS
	public static <R> R min(int a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

}
