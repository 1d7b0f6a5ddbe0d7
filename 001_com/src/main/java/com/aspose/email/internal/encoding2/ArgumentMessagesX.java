/*
 * Gives back exactly the string passed in, null or not.
 */
package com.aspose.email.internal.encoding2;

public class ArgumentMessagesX
{
	// GENERATED-MEMBERS
	public static String decryptString(String a0)
	{
		return a0;
	}

}
