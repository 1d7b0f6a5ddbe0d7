package com.aspose.email.internal.arrays;

/**
 * Long numbers as text by a format.
 */
public final class LongFormatter
{
	private LongFormatter()
	{
	}

	public static String format(long value, String format)
	{
		// Bit size 64, so "X" shows negatives as sixteen hex digits, unmasked.
		return Int32Parser.format(value, format, 64);
	}
}
