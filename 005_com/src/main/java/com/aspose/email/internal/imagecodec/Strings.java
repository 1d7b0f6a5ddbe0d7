package com.aspose.email.internal.imagecodec;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class Strings
{
	public static String get(String value)
	{
		return value;
	}
}
