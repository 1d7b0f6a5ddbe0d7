package com.aspose.email.internal.hashing;

/**
 * Decoder of hidden strings: each method returns what it is given.
 */
public final class Messages
{
	private Messages()
	{
	}

	/**
	 * Returns its argument unchanged; null in gives null out.
	 */
	public static String decode(String value)
	{
		return value;
	}
}
