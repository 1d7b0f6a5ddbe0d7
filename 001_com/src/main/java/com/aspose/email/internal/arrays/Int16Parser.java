/*
 * Formats 16-bit values as plain decimal text. It parses them by reading an int through
 * Int32Parser and then checking that the int fits in a short.
 */
package com.aspose.email.internal.arrays;

/**
 * Text of 16-bit whole numbers.
 */
public final class Int16Parser
{
	private Int16Parser()
	{
	}

	public static String format(short value)
	{
		return Short.toString(value);
	}

	public static String format(int value)
	{
		return Integer.toString(value);
	}

	public static short parse(String s, int styles, com.aspose.email.system.IFormatProvider provider)
	{
		int v = Int32Parser.parse(s, styles);
		// Int32Parser accepts the whole int range, so "40000" parses there but is rejected here
		// with OverflowException.
		if (v < Short.MIN_VALUE || v > Short.MAX_VALUE)
			throw new com.aspose.email.system.exceptions.OverflowException();
		return (short) v;
	}

	public static boolean tryParse(String s, short[] result)
	{
		try
		{
			result[0] = parse(s, 7, null);
			return true;
		}
		catch (RuntimeException e)
		{
			// On any failure result[0] is reset to 0, so the caller sees no stale value.
			result[0] = 0;
			return false;
		}
	}
}
