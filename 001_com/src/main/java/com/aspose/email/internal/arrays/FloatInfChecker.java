package com.aspose.email.internal.arrays;

public class FloatInfChecker
{
	// GENERATED-MEMBERS
	public static <R> R getComparer()
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R stringComparer()
	{
		throw new UnsupportedOperationException();
	}

}
