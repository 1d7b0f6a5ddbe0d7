package com.aspose.email.internal.arrays;

/**
 * Whole numbers read from text.
 */
public final class IntegerUtil
{
	private IntegerUtil()
	{
	}

	public static int parse(String s)
	{
		// Decimal only. Malformed text throws FormatException; out-of-range text throws
		// OverflowException.
		return Int32Parser.parse(s);
	}
}
