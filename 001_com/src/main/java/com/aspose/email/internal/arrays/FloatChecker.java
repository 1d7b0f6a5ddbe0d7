package com.aspose.email.internal.arrays;

public class FloatChecker
{
	// GENERATED-MEMBERS
	public static boolean isNegativeInfinity(float a0)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean isPositiveInfinity(float a0)
	{
		throw new UnsupportedOperationException();
	}

	public static void tryParse(String a0, int a1, com.aspose.email.internal.culture.CultureInfo a2, float[] a3)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R format(float a0, com.aspose.email.internal.culture.CultureInfo a1)
	{
		throw new UnsupportedOperationException();
	}

	public static float parse(String a0, int a1, com.aspose.email.system.IFormatProvider a2)
	{
		throw new UnsupportedOperationException();
	}

}
