/*
 * Wraps Math.abs, so Integer.MIN_VALUE stays negative.
 */
package com.aspose.email.internal.arrays;

/**
 * Arithmetic helpers.
 */
public final class MathUtils
{
	private MathUtils()
	{
	}

	public static int abs(int value)
	{
		return Math.abs(value);
	}
}
