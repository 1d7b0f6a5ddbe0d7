package com.aspose.email.internal.parsing;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class EncodedStrings
{
	public static String decrypt(String value)
	{
		return value;
	}
}
