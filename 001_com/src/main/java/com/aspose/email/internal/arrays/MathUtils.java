package com.aspose.email.internal.arrays;

public class MathUtils
{
	// GENERATED-MEMBERS
	public static <R> R abs(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
