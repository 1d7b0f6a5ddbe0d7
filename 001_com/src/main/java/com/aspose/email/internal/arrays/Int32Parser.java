/*
 * Converts ints and longs to and from text. Most formatting overloads return plain decimal text.
 * The others go into format(long, String, int), which splits the format into a letter and an
 * optional digit count and dispatches on the letter, or passes anything else to formatPattern.
 * Every parsing overload reaches parse(String, int), which trims the text and reads either
 * hexadecimal bits or a signed decimal. The provider arguments are accepted but never consulted.
 */
package com.aspose.email.internal.arrays;

import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.OverflowException;

import java.math.BigInteger;

/**
 * Text of whole numbers: parsing (decimal, or hexadecimal when the styles allow it) and
 * formatting with the standard format letters (D, X, N, F, G, with a digit count) or a
 * digit pattern of '0' and '#' characters.
 */
public final class Int32Parser
{
	/** Number style flag: the text is hexadecimal digits. */
	private static final int ALLOW_HEX = 512;

	private Int32Parser()
	{
	}

	// ---- formatting

	public static String toString(int value)
	{
		return Integer.toString(value);
	}

	public static String format(int value)
	{
		return Integer.toString(value);
	}

	public static String toText(int value)
	{
		return Integer.toString(value);
	}

	public static String toDecimalString(int value)
	{
		return Integer.toString(value);
	}

	public static String valueOf(int value)
	{
		return Integer.toString(value);
	}

	public static String format(int value, IFormatProvider provider)
	{
		return Integer.toString(value);
	}

	public static String format(int value, String format)
	{
		return format((long) value, format, 32);
	}

	public static String format(int value, String format, IFormatProvider provider)
	{
		return format((long) value, format, 32);
	}

	/**
	 * Formats a whole number of the given bit size (hexadecimal shows the two's complement of that size).
	 */
	public static String format(long value, String format, int bits)
	{
		// A null or empty format gives plain decimal text.
		if (format == null || format.length() == 0)
			return Long.toString(value);
		char kind = format.charAt(0);
		String rest = format.substring(1);
		// A format counts as standard when it is a letter followed only by digits, or by nothing.
		// "X8" and "N" qualify, while "0.00" or "(000)" go to the pattern path.
		boolean standard = Character.isLetter(kind) && (rest.length() == 0 || isDigits(rest));
		if (!standard)
			return formatPattern(value, format);
		// -1 means no digit count was given, and each case then applies its own default.
		int precision = rest.length() == 0 ? -1 : Integer.parseInt(rest);
		switch (kind)
		{
			case 'D':
			case 'd':
			{
				String digits = Long.toString(Math.abs(value));
				// Math.abs(Long.MIN_VALUE) stays negative, so its text starts with '-'. Dropping
				// that character leaves the magnitude digits, and the sign is added once below.
				if (value == Long.MIN_VALUE)
					digits = digits.substring(1);
				// Example: -42 with "D5" gives "-" + "00042".
				return (value < 0 ? "-" : "") + pad(digits, precision);
			}
			case 'X':
			case 'x':
			{
				// Masking to the bit size shows negatives as two's complement, so -1 at 32 bits
				// gives ffffffff. At 64 bits the shift count would be taken modulo 64, so the
				// value is used unmasked.
				long masked = bits >= 64 ? value : value & ((1L << bits) - 1);
				String hex = Long.toHexString(masked);
				if (kind == 'X')
					hex = hex.toUpperCase();
				// Padding adds leading zeros but never truncates, so 255 with "X1" still gives
				// "FF".
				return pad(hex, precision);
			}
			case 'N':
			case 'n':
			{
				// N defaults to two fraction digits, and ROOT symbols fix ',' grouping and '.' as
				// the decimal point whatever the default locale is. For example, 1234567 with "N"
				// gives "1,234,567.00".
				java.text.DecimalFormat df = new java.text.DecimalFormat("#,##0" + fraction(precision < 0 ? 2 : precision),
						java.text.DecimalFormatSymbols.getInstance(java.util.Locale.ROOT));
				return df.format(value);
			}
			case 'F':
			case 'f':
			{
				// F works like N but without grouping, so 5 with "F3" gives "5.000".
				java.text.DecimalFormat df = new java.text.DecimalFormat("0" + fraction(precision < 0 ? 2 : precision),
						java.text.DecimalFormatSymbols.getInstance(java.util.Locale.ROOT));
				return df.format(value);
			}
			case 'G':
			case 'g':
				// G ignores any digit count.
				return Long.toString(value);
			default:
				// Other letters, such as "E" or "P", are rejected.
				throw new FormatException();
		}
	}

	/**
	 * Builds the fraction part of a DecimalFormat pattern, and a count of zero or less yields no
	 * decimal point at all.
	 */
	private static String fraction(int digits)
	{
		if (digits <= 0)
			return "";
		StringBuilder sb = new StringBuilder(".");
		for (int i = 0; i < digits; i++)
			sb.append('0');
		return sb.toString();
	}

	private static boolean isDigits(String s)
	{
		for (int i = 0; i < s.length(); i++)
			if (!Character.isDigit(s.charAt(i)))
				return false;
		return true;
	}

	/**
	 * Left-pads with zeros up to width, and a width of -1 or one shorter than the text leaves the
	 * text unchanged.
	 */
	private static String pad(String digits, int width)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = digits.length(); i < width; i++)
			sb.append('0');
		return sb.append(digits).toString();
	}

	/** A digit pattern: '0' is a digit that is always shown, '#' one shown when needed; other characters are copied. */
	private static String formatPattern(long value, String pattern)
	{
		// Each '0' raises the minimum digit count by one, while '#' adds nothing.
		int zeros = 0;
		for (int i = 0; i < pattern.length(); i++)
			if (pattern.charAt(i) == '0')
				zeros++;
		String digits = pad(Long.toString(Math.abs(value)), zeros);
		StringBuilder out = new StringBuilder();
		int firstDigit = -1;
		for (int i = 0; i < pattern.length(); i++)
		{
			char c = pattern.charAt(i);
			if (c == '0' || c == '#')
			{
				// The whole number is written at the first placeholder and later placeholders
				// write nothing. For example, 42 with "(000)" gives "(042)".
				if (firstDigit < 0)
				{
					firstDigit = i;
					out.append(digits);
				}
			}
			else
			{
				out.append(c);
			}
		}
		// A pattern with no placeholder, such as "abc", gets the digits appended at its end.
		if (firstDigit < 0)
			out.append(digits);
		// The sign goes in front of everything, including any leading literal text.
		return (value < 0 ? "-" : "") + out;
	}

	// ---- parsing

	public static int parse(String s)
	{
		// Only the ALLOW_HEX bit of styles is examined by parse(String, int), so the other bits
		// have no effect.
		return parse(s, 7);
	}

	public static int parseInt(String s)
	{
		return parse(s, 7);
	}

	public static int parse(String s, int styles, IFormatProvider provider)
	{
		return parse(s, styles);
	}

	/** Parses an int; with the hexadecimal style the digits are read as the bits of the int. */
	public static int parse(String s, int styles)
	{
		if (s == null)
			throw new ArgumentNullException();
		// Surrounding whitespace is dropped first, and what remains must not be empty.
		String t = s.trim();
		if (t.length() == 0)
			throw new FormatException();
		try
		{
			if ((styles & ALLOW_HEX) != 0)
			{
				// Hex text is read as unsigned 32 bits and reinterpreted as an int, so "FFFFFFFF"
				// gives -1 while "100000000" overflows.
				long v = Long.parseLong(t, 16);
				if (v > 0xFFFFFFFFL)
					throw new OverflowException();
				return (int) v;
			}
			if (t.charAt(0) == '+')
				t = t.substring(1);
			// BigInteger reads any length of digits, so a value too large for an int is reported
			// as OverflowException rather than a format error.
			BigInteger v = new BigInteger(t);
			// bitLength excludes the sign, so 31 bits covers exactly -2147483648 to 2147483647.
			// "2147483648" needs 32 bits and overflows.
			if (v.bitLength() > 31)
				throw new OverflowException();
			return v.intValue();
		}
		catch (NumberFormatException e)
		{
			// Malformed digits from either reader are reported as FormatException.
			throw new FormatException();
		}
	}

	public static boolean tryParse(String s, int[] result)
	{
		try
		{
			// Any runtime failure of parse becomes false, with result[0] set to 0.
			result[0] = parse(s, 7);
			return true;
		}
		catch (RuntimeException e)
		{
			result[0] = 0;
			return false;
		}
	}

	public static boolean tryParse(String s, int styles, IFormatProvider provider, int[] result)
	{
		try
		{
			result[0] = parse(s, styles, provider);
			return true;
		}
		catch (RuntimeException e)
		{
			result[0] = 0;
			return false;
		}
	}

	public static boolean tryParseInt(String s, int[] result)
	{
		return tryParse(s, result);
	}

	public static boolean parseDigits(String s, int[] result)
	{
		return tryParse(s, result);
	}

	// ---- comparing

	public static int compare(int a, int b)
	{
		return Integer.compare(a, b);
	}

	public static boolean equalsItem(int value, Object other)
	{
		// Only a boxed Integer can match, so a Long or Short holding the same value gives false.
		return other instanceof Integer && (Integer) other == value;
	}

	public static int convert(int value)
	{
		return value;
	}
}
