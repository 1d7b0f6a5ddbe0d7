package com.aspose.email.internal.ds;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class StringCipherAlt
{
	public static String decryptString(String value)
	{
		return value;
	}
}
