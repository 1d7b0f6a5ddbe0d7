package com.aspose.email.internal.decoding;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class Texts
{
	/**
	 * Returns value itself, so null comes back as null.
	 */
	public static String get(String value)
	{
		return value;
	}
}
