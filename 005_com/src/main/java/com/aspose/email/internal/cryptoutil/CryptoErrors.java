package com.aspose.email.internal.cryptoutil;

/**
 * Cryptography error messages: the message text comes from the hidden-string lookups and is handed back as given.
 */
public final class CryptoErrors
{
	private CryptoErrors()
	{
	}

	/**
	 * Returns the message unchanged, so null gives null.
	 */
	public static String format(String message)
	{
		return message;
	}
}
