package com.aspose.email.internal.crypto7;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class EncodedValues
{
	public static final class CipherTables
	{
		/**
		 * Returns its argument unchanged; null stays null.
		 */
		public static String decrypt(String value)
		{
			return value;
		}
	}
}
