package com.aspose.email.internal.ntlm;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class TextStringDecoder
{
	/**
	 * Returns the argument unchanged, so a null argument gives null.
	 */
	public static String decode(String value)
	{
		return value;
	}
}
