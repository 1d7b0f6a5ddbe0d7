package com.aspose.email.internal.arrays;

/**
 * Long numbers read from text.
 */
public final class Int64Extensions
{
	private Int64Extensions()
	{
	}

	public static boolean tryParse(String s, long[] result)
	{
		// Decimal only; on failure it stores 0 and returns false.
		return Int64Parser.tryParse(s, result);
	}
}
