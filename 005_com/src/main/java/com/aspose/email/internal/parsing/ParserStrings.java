package com.aspose.email.internal.parsing;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class ParserStrings
{
	public static String decode(String value)
	{
		return value;
	}
}
