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
		// Returns a UTF-16 unit, not a code point: each surrogate half comes back on its own.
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
		// isWhitespace leaves out no-break spaces, isSpaceChar adds them, and 0x85 (NEL) is in
		// neither, so it is added here.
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
		// Meant for code points from 0x10000 up: 0x1F600 splits into 0xD83D and 0xDE00.
		return Character.highSurrogate(codePoint);
	}

	public static char getLowSurrogate(int codePoint)
	{
		return Character.lowSurrogate(codePoint);
	}

	// Byte classes of the RTF scanner (LzfuDecoder): bits of classify()'s result.
	private static final long CLASS_LETTER = 1L;

	private static final long CLASS_DIGIT = 2L;

	private static final long CLASS_END_OF_TOKEN = 4L;

	private static final long CLASS_SPACE = 8L;

	/** The class bits of an RTF byte: ASCII letter, digit, white space, and whether it ends a run of text. */
	public static long classify(byte b)
	{
		int c = b & 0xFF;
		long info = 0;
		// ASCII only: bytes from 0x80 up get no letter or digit bit.
		if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z'))
			info |= CLASS_LETTER;
		if (c >= '0' && c <= '9')
			info |= CLASS_DIGIT;
		// CR and LF carry both the space bit and the end-of-token bit below.
		if (c == ' ' || c == '\t' || c == '\r' || c == '\n')
			info |= CLASS_SPACE;
		// a run of text ends at a control symbol or group delimiter, at a line break and at the zero sentinel
		if (c == '\\' || c == '{' || c == '}' || c == '\r' || c == '\n' || c == 0)
			info |= CLASS_END_OF_TOKEN;
		return info;
	}

	/** Whether the class is a letter's (an RTF control word starts with one). */
	public static boolean isTextClass(long info)
	{
		return (info & CLASS_LETTER) != 0;
	}

	/** Whether the class ends a run of text. */
	public static boolean isEndOfToken(long info)
	{
		return (info & CLASS_END_OF_TOKEN) != 0;
	}

	/**
	 * The double-byte class of a code page (0 for a single-byte code page): 1 Shift-JIS (932), 2 GBK (936),
	 * 3 Korean (949), 4 Big5 (950), 5 Johab (1361).
	 */
	public static byte codePageClass(int codePage)
	{
		switch (codePage)
		{
			case 932:
				return 1;
			case 936:
				return 2;
			case 949:
				return 3;
			case 950:
				return 4;
			case 1361:
				return 5;
			default:
				return 0;
		}
	}

	/** Whether a byte is a lead byte of a double-byte character in a code page of that class. */
	public static boolean matchesClass(byte b, byte codePageClass)
	{
		int c = b & 0xFF;
		switch (codePageClass)
		{
			case 1:
				// In class 1, 0xA0 to 0xDF are single bytes, not lead bytes.
				return (c >= 0x81 && c <= 0x9F) || (c >= 0xE0 && c <= 0xFC);
			case 2:
			case 3:
			case 4:
				return c >= 0x81 && c <= 0xFE;
			case 5:
				return (c >= 0x84 && c <= 0xD3) || (c >= 0xD8 && c <= 0xDE) || (c >= 0xE0 && c <= 0xF9);
			default:
				return false;
		}
	}

	/** The character with the Unicode space separators (no-break, en/em, ideographic ...) as a plain space. */
	public static char normalize(char c)
	{
		// Only category Zs is changed; tab, line breaks and 0x85 pass through as they are.
		return Character.getType(c) == Character.SPACE_SEPARATOR ? ' ' : c;
	}
}
