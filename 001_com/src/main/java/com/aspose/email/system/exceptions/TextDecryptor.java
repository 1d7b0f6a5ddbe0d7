/*
 * Its decrypt method returns the String passed in, unchanged.
 */
package com.aspose.email.system.exceptions;

public class TextDecryptor
{
	// GENERATED-MEMBERS
	public static String decrypt(String a0)
	{
		return a0;
	}

}
