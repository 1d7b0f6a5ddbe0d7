package com.aspose.email.internal.crypto2;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class LookupStrings
{
	public static String lookup(String value)
	{
		return value;
	}
}
