package com.aspose.email.internal.arrays;

public class MathUtil
{
	// GENERATED-MEMBERS
	public static <R> R round(double a0)
	{
		throw new UnsupportedOperationException();
	}

}
