package com.aspose.email.internal.crypto7;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class Localization
{
	/**
	 * Both methods return the argument unchanged; null stays null.
	 */
	public static String decode(String value)
	{
		return value;
	}

	public static String getString(String value)
	{
		return value;
	}
}
