package com.aspose.email.internal.parsing;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class XmlNamekeys
{
	public static String key(String value)
	{
		return value;
	}
}
