package com.aspose.email.internal.cms;

/**
 * Decoder of hidden strings: each method returns what it is given.
 */
public final class TextDecoder
{
	/**
	 * No instances; only the static method is used.
	 */
	private TextDecoder()
	{
	}

	public static String decrypt(String value)
	{
		// Returns the argument unchanged, null included.
		return value;
	}
}
