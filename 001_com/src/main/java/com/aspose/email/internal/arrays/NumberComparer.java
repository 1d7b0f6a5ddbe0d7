/*
 * Orders ints with Integer.compare, which avoids the overflow of subtracting.
 */
package com.aspose.email.internal.arrays;

/**
 * Order of whole numbers.
 */
public final class NumberComparer
{
	private NumberComparer()
	{
	}

	public static int compare(int a, int b)
	{
		return Integer.compare(a, b);
	}
}
