package com.aspose.email.internal.crypto;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class ConstantNameCipher
{
	/**
	 * Returns value itself, so null gives null.
	 */
	public static String decryptString(String value)
	{
		return value;
	}
}
