/*
 * Treats a long's 64 bits as an unsigned number when comparing, formatting and parsing. Formatting
 * prints unsigned decimal, or uses Int32Parser's format logic at 64 bits. Parsing trims the text,
 * rejects a leading minus as overflow, and reads decimal or hexadecimal through
 * Long.parseUnsignedLong.
 */
package com.aspose.email.internal.arrays;

import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.OverflowException;

/**
 * Text of unsigned 64-bit whole numbers (held in a long): parsing and formatting.
 */
public final class UInt64Parser
{
	private static final int ALLOW_HEX = 512;

	private UInt64Parser()
	{
	}

	public static int compare(long a, long b)
	{
		// In unsigned order -1, which stands for 2^64-1, sorts above every other value.
		return Long.compareUnsigned(a, b);
	}

	public static String format(long value)
	{
		return Long.toUnsignedString(value);
	}

	public static String format(long value, String format)
	{
		// A negative long stands here for a value above 2^63, which Int32Parser would print with a
		// minus. So any format other than hex falls back to plain unsigned decimal, and its digit
		// count is ignored.
		if (value < 0 && format != null && format.length() > 0 && Character.toUpperCase(format.charAt(0)) != 'X')
			return Long.toUnsignedString(value);
		return Int32Parser.format(value, format, 64);
	}

	public static String formatUnsigned(long value, String format)
	{
		return format(value, format);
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
		String t = s.trim();
		// A minus sign, even in "-0", is reported as overflow rather than as a format error.
		if (t.startsWith("-"))
			throw new OverflowException();
		if (t.startsWith("+"))
			t = t.substring(1);
		try
		{
			// The largest accepted decimal is 18446744073709551615, which is stored as -1.
			return Long.parseUnsignedLong(t, (styles & ALLOW_HEX) != 0 ? 16 : 10);
		}
		catch (NumberFormatException e)
		{
			throw new FormatException();
		}
	}

	public static boolean tryParse(String s, long[] result)
	{
		// A null culture does no harm, because parse never uses it.
		return tryParse(s, 7, null, result);
	}

	public static boolean tryParse(String s, int styles, CultureInfo culture, long[] result)
	{
		try
		{
			result[0] = parse(s, styles);
			return true;
		}
		catch (RuntimeException e)
		{
			result[0] = 0;
			return false;
		}
	}
}
