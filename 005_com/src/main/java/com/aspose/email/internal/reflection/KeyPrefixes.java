package com.aspose.email.internal.reflection;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class KeyPrefixes
{
	public static String get(String value)
	{
		return value;
	}
}
