package com.aspose.email.internal.crypto7;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class EncodedStrings
{
	public static final class StringDecryptor
	{
		/**
		 * Returns its argument unchanged; null stays null.
		 */
		public static String decryptString(String value)
		{
			return value;
		}
	}
}
