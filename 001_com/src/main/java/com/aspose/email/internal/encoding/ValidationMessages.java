package com.aspose.email.internal.encoding;

/**
 * Decoder of hidden strings: each method returns what it is given.
 */
public final class ValidationMessages
{
	private ValidationMessages()
	{
	}

	public static String lookup(String value)
	{
		// Returns the argument as is; a null argument comes back null.
		return value;
	}
}
