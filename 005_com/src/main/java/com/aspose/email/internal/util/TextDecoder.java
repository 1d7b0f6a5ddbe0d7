package com.aspose.email.internal.util;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class TextDecoder
{
	public static String decode(String value)
	{
		return value;
	}
}
