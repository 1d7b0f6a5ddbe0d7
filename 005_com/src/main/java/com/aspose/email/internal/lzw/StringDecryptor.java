package com.aspose.email.internal.lzw;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class StringDecryptor
{
	public static String decrypt(String value)
	{
		return value;
	}
}
