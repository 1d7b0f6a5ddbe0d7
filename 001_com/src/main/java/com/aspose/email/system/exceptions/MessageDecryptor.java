/*
 * Its decrypt method hands back its argument as is.
 */
package com.aspose.email.system.exceptions;

public class MessageDecryptor
{
	// GENERATED-MEMBERS
	public static String decrypt(String a0)
	{
		return a0;
	}

}
