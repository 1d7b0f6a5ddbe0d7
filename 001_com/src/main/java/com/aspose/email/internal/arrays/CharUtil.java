package com.aspose.email.internal.arrays;

/**
 * Character tests and conversions.
 */
public final class CharUtil
{
	private CharUtil()
	{
	}

	public static String asString(char c)
	{
		return String.valueOf(c);
	}

	public static int toCodePoint(char c)
	{
		return c;
	}

	public static boolean isDigit(int c)
	{
		return Character.isDigit(c);
	}

	public static boolean isLetter(int c)
	{
		return Character.isLetter(c);
	}

	public static boolean isLetterOrDigit(int c)
	{
		return Character.isLetterOrDigit(c);
	}

	/** A digit, letter-number or other number character. */
	public static boolean isNumber(int c)
	{
		int type = Character.getType(c);
		return type == Character.DECIMAL_DIGIT_NUMBER || type == Character.LETTER_NUMBER || type == Character.OTHER_NUMBER;
	}

	/** White space, no-break spaces included. */
	public static boolean isWhiteSpace(int c)
	{
		return Character.isWhitespace(c) || Character.isSpaceChar(c) || c == 0x85;
	}

	public static boolean isWhitespace(int c)
	{
		return isWhiteSpace(c);
	}

	public static boolean isSpace(int c)
	{
		return isWhiteSpace(c);
	}

	public static boolean isControlChar(char c)
	{
		return Character.isISOControl(c);
	}

	public static char toLower(char c)
	{
		return Character.toLowerCase(c);
	}

	public static char toUpperChar(char c)
	{
		return Character.toUpperCase(c);
	}

	public static char getHighSurrogate(int codePoint)
	{
		return Character.highSurrogate(codePoint);
	}

	public static char getLowSurrogate(int codePoint)
	{
		return Character.lowSurrogate(codePoint);
	}
}
