package com.aspose.email.internal.convert;

public class Conversions
{
	// GENERATED-MEMBERS
	public static boolean toInt32(Byte a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R toChar(byte a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

}
