package com.aspose.email.internal.encoding;

/**
 * Decoder of hidden strings (the UTF-7 code page's names and messages): hands back what it is given, undecoded.
 */
final class CodePageStrings
{
	/**
	 * Returns value itself, so null comes back as null.
	 */
	static String decode(String value)
	{
		return value;
	}
}
