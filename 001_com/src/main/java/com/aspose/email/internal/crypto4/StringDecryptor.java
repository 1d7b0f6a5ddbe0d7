/*
 * decrypt returns the string it is given, unchanged.
 */
package com.aspose.email.internal.crypto4;

public class StringDecryptor
{
	// GENERATED-MEMBERS
	public static String decrypt(String a0)
	{
		return a0;
	}

}
