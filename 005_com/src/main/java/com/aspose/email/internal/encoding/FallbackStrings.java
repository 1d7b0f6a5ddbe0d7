package com.aspose.email.internal.encoding;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class FallbackStrings
{
	/**
	 * Returns value itself, so null comes back as null.
	 */
	public static String decode(String value)
	{
		return value;
	}
}
