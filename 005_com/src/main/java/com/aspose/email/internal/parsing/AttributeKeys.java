package com.aspose.email.internal.parsing;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class AttributeKeys
{
	public static String decode(String value)
	{
		return value;
	}

	public static String key(String value)
	{
		return value;
	}
}
