package com.aspose.email.internal.resource;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class ResourceStrings
{
	public static String decode(String value)
	{
		// Returns value unchanged, so a null argument comes back as null.
		return value;
	}
}
