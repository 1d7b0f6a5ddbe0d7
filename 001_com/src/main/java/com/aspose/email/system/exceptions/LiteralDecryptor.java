/*
 * Its decrypt method returns the String it is given, unchanged.
 */
package com.aspose.email.system.exceptions;

public class LiteralDecryptor
{
	// GENERATED-MEMBERS
	public static String decrypt(String a0)
	{
		return a0;
	}

}
