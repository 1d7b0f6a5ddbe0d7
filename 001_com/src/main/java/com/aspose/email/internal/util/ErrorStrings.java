package com.aspose.email.internal.util;

/**
 * Decoder of hidden strings: each method returns what it is given.
 */
public final class ErrorStrings
{
	private ErrorStrings()
	{
	}

	public static String decryptString(String value)
	{
		// The text is returned unchanged; nothing is decoded here.
		return value;
	}

	public static String message(String value)
	{
		return value;
	}
}
