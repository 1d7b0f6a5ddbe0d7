package com.aspose.email.internal.encoding2;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class Resources
{
	/**
	 * Returns value itself, so null comes back as null.
	 */
	public static String get(String value)
	{
		return value;
	}
}
