package com.aspose.email.internal.lzw;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class MessageStrings
{
	/**
	 * All three methods return their argument unchanged, null included.
	 */
	public static String decode(String value)
	{
		return value;
	}

	public static String decrypt(String value)
	{
		return value;
	}

	public static String getMessage(String value)
	{
		return value;
	}
}
