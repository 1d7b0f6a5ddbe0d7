/*
 * Passes strings through: decrypt returns its argument unchanged.
 */
package com.aspose.email.internal.cipher;

public class NameDecryptor
{
	// GENERATED-MEMBERS
	public static String decrypt(String a0)
	{
		return a0;
	}

}
