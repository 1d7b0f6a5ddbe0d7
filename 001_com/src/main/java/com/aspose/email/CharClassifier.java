package com.aspose.email;

/**
 * Character classes the text scanners use to cut a run into words and white space, and the surrogate
 * halves of a code point above the basic plane.
 */
final class CharClassifier
{
	static final byte NULL_CLASS = 0;
	static final byte SPACE_CLASS = 1;
	static final byte NBSP_CLASS = 2;
	static final byte TEXT_CLASS = 3;

	private CharClassifier()
	{
	}

	static byte classOf(char ch)
	{
		if (ch == '\u0000')
			return NULL_CLASS;
		if (ch == '\u00a0')
			return NBSP_CLASS;
		if (Character.isWhitespace(ch) || Character.isSpaceChar(ch))
			return SPACE_CLASS;
		return TEXT_CLASS;
	}

	static boolean isSpaceClass(byte charClass)
	{
		return charClass == SPACE_CLASS;
	}

	static boolean isNonSpaceClass(byte charClass)
	{
		return charClass == TEXT_CLASS;
	}

	static char highSurrogate(int codePoint)
	{
		return Character.highSurrogate(codePoint);
	}

	static char lowSurrogate(int codePoint)
	{
		return Character.lowSurrogate(codePoint);
	}
}
