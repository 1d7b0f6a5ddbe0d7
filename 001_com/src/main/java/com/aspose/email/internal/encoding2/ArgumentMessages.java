/*
 * Both methods return their string argument unchanged, including null values.
 */
package com.aspose.email.internal.encoding2;

public class ArgumentMessages
{
	// GENERATED-MEMBERS
	public static String decryptString(String a0)
	{
		return a0;
	}

	public static String decode(String a0)
	{
		return a0;
	}

}
