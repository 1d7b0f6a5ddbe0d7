package com.aspose.email.internal.arrays;

/**
 * Arithmetic helpers.
 */
public final class MathUtil
{
	private MathUtil()
	{
	}

	public static int min(int a, int b)
	{
		return Math.min(a, b);
	}

	public static int max(int a, int b)
	{
		return Math.max(a, b);
	}

	/** Rounds half to even, like the translated code's rounding. */
	public static double round(double value)
	{
		// 2.5 gives 2.0, 3.5 gives 4.0 and -2.5 gives -2.0, whereas Math.round(2.5) gives 3.
		return Math.rint(value);
	}
}
