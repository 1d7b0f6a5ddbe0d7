package com.aspose.email.internal.dithering;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class ErrorStrings
{
	public static String getError(String value)
	{
		return value;
	}
}
