package com.aspose.email.internal.arrays;

/**
 * Arithmetic helpers.
 */
public final class NumberMath
{
	private NumberMath()
	{
	}

	public static int min(int a, int b)
	{
		return Math.min(a, b);
	}

	/** The smallest whole number not below the value. */
	public static Decimal ceiling(Decimal value)
	{
		// Goes through double: 2.1 becomes 3 and -2.1 becomes -2.
		return Decimal.fromDouble(Math.ceil(Decimal.toDouble(value)));
	}
}
