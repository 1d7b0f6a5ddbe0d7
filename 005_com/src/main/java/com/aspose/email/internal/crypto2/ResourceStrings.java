package com.aspose.email.internal.crypto2;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class ResourceStrings
{
	public static String getString(String value)
	{
		return value;
	}
}
