/*
 * Formats longs as decimal text or, through Int32Parser's format logic at 64 bits, by a format
 * string, and parses them from text. Parsing trims the input and then reads hexadecimal as
 * unsigned 64-bit bits, or decimal through BigInteger with an overflow check. Malformed text is
 * reported as FormatException.
 */
package com.aspose.email.internal.arrays;

import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.OverflowException;

import java.math.BigInteger;

/**
 * Text of 64-bit whole numbers: parsing (decimal, or hexadecimal by style) and formatting.
 */
public final class Int64Parser
{
	/**
	 * Only this bit of styles changes how the text is read.
	 */
	private static final int ALLOW_HEX = 512;

	private Int64Parser()
	{
	}

	public static String toString(long value)
	{
		return Long.toString(value);
	}

	public static String toText(long value)
	{
		return Long.toString(value);
	}

	public static String format(long value, IFormatProvider provider)
	{
		return Long.toString(value);
	}

	public static String formatName(long value, String format)
	{
		return Int32Parser.format(value, format, 64);
	}

	public static int hash(long value)
	{
		return Long.hashCode(value);
	}

	public static int hashCode(long value)
	{
		return Long.hashCode(value);
	}

	public static long parse(String s)
	{
		return parse(s, 7);
	}

	public static long parse(String s, int styles, IFormatProvider provider)
	{
		return parse(s, styles);
	}

	public static long parse(String s, int styles)
	{
		if (s == null)
			throw new ArgumentNullException();
		// There is no separate empty check, so empty text reaches the readers and is reported as
		// FormatException.
		String t = s.trim();
		try
		{
			if ((styles & ALLOW_HEX) != 0)
				return Long.parseUnsignedLong(t, 16);
			if (t.startsWith("+"))
				t = t.substring(1);
			BigInteger v = new BigInteger(t);
			// 63 bits admits the full long range, so "9223372036854775808" overflows.
			if (v.bitLength() > 63)
				throw new OverflowException();
			return v.longValue();
		}
		catch (NumberFormatException e)
		{
			throw new FormatException();
		}
	}

	public static boolean tryParse(String s, long[] result)
	{
		try
		{
			result[0] = parse(s, 7);
			return true;
		}
		catch (RuntimeException e)
		{
			// On failure result[0] holds 0.
			result[0] = 0;
			return false;
		}
	}
}
