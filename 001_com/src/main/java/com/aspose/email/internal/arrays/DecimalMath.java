/*
 * Provides static arithmetic helpers that forward to Math, Integer and Long. The only logic of its
 * own is divRem, which returns the quotient and stores the remainder.
 */
package com.aspose.email.internal.arrays;

/**
 * Arithmetic helpers: absolute value, minimum and maximum, rounding, sign, square root, division with remainder.
 */
public final class DecimalMath
{
	private DecimalMath()
	{
	}

	public static int abs(int value)
	{
		// Math.abs(Integer.MIN_VALUE) stays negative, because its positive value does not fit in
		// an int.
		return Math.abs(value);
	}

	public static long abs(long value)
	{
		return Math.abs(value);
	}

	public static double abs(double value)
	{
		return Math.abs(value);
	}

	public static int min(int a, int b)
	{
		return Math.min(a, b);
	}

	public static long min(long a, long b)
	{
		return Math.min(a, b);
	}

	public static double min(double a, double b)
	{
		return Math.min(a, b);
	}

	public static int max(int a, int b)
	{
		return Math.max(a, b);
	}

	public static long max(long a, long b)
	{
		return Math.max(a, b);
	}

	public static double max(double a, double b)
	{
		return Math.max(a, b);
	}

	public static double ceiling(double value)
	{
		return Math.ceil(value);
	}

	public static double floor(double value)
	{
		return Math.floor(value);
	}

	public static int signum(int value)
	{
		return Integer.signum(value);
	}

	public static int signum(long value)
	{
		return Long.signum(value);
	}

	public static int signum(double value)
	{
		// Math.signum gives -1.0, 0.0, 1.0, or NaN for NaN, and the int cast turns NaN into 0.
		return (int) Math.signum(value);
	}

	public static double sqrt(double value)
	{
		return Math.sqrt(value);
	}

	/** The quotient; the remainder goes to result[0]. */
	public static int divRem(int a, int b, int[] result)
	{
		// The remainder takes the dividend's sign, so divRem(-7, 2) gives quotient -3 and
		// remainder -1; a b of 0 throws ArithmeticException.
		result[0] = a % b;
		return a / b;
	}
}
