package com.aspose.email.internal.conversion;

public class Convert
{
	// GENERATED-MEMBERS
	public static boolean toInt(byte a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R box(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
