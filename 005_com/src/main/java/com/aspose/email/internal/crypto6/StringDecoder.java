package com.aspose.email.internal.crypto6;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class StringDecoder
{
	/**
	 * Returns its argument unchanged; null stays null.
	 */
	public static String decode(String value)
	{
		return value;
	}
}
