package com.aspose.email.internal.primitivearrays;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class MessageStrings
{
	public static String get(String value)
	{
		return value;
	}
}
