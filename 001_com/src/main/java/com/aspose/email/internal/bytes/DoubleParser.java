package com.aspose.email.internal.bytes;

public class DoubleParser
{
	// GENERATED-MEMBERS
	public static double parse(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public static double parse(String a0, com.aspose.email.system.IFormatProvider a1)
	{
		throw new UnsupportedOperationException();
	}

	public static double parse(String a0, int a1, com.aspose.email.system.IFormatProvider a2)
	{
		throw new UnsupportedOperationException();
	}

}
