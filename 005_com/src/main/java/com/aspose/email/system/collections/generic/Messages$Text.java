package com.aspose.email.system.collections.generic;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class Messages$Text
{
	public static String decrypt(String value)
	{
		// Returns value unchanged, so a null argument comes back as null.
		return value;
	}
}
