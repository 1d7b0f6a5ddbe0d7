package com.aspose.email.internal.common;

public class RareData
{
	// GENERATED-MEMBERS
	public static <R> R DoublePow(double a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

}
