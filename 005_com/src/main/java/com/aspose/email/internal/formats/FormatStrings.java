package com.aspose.email.internal.formats;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class FormatStrings
{
	public static String decrypt(String value)
	{
		return value;
	}
}
