/*
 * Offers four static lookups, decryptString, decode, decrypt and get, each returning its argument
 * unchanged.
 */
package com.aspose.email.internal.parsing;

public class StringTable3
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

	public static String decrypt(String a0)
	{
		return a0;
	}

	public static String get(String a0)
	{
		return a0;
	}

}
