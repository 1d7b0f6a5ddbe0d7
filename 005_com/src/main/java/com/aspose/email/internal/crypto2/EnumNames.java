package com.aspose.email.internal.crypto2;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class EnumNames
{
	public static String getName(String value)
	{
		return value;
	}
}
