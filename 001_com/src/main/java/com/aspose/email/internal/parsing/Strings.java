/*
 * Offers three static lookups, each handing back the string it is given unchanged.
 */
package com.aspose.email.internal.parsing;

public class Strings
{
	// GENERATED-MEMBERS
	public static String decryptString(String a0)
	{
		return a0;
	}

	public static String decrypt(String a0)
	{
		return a0;
	}

	public static String decode(String a0)
	{
		return a0;
	}

}
