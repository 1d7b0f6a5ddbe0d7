/*
 * Raises a double to an int power with Math.pow: DoublePow(2, 10) is 1024.0 and DoublePow(2, -1)
 * is 0.5.
 */
package com.aspose.email.internal.common;

/**
 * Powers of numbers.
 */
public final class RareData
{
	private RareData()
	{
	}

	public static double DoublePow(double x, int y)
	{
		return Math.pow(x, y);
	}
}
