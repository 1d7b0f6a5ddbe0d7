package com.aspose.email.internal.arrays;

/**
 * Order of whole numbers.
 */
public final class IntComparer
{
	private IntComparer()
	{
	}

	public static int compare(int a, int b)
	{
		// Integer.compare cannot wrap the way a - b does: compare(Integer.MIN_VALUE, 1) is
		// negative.
		return Integer.compare(a, b);
	}
}
