/*
 * decode, decrypt and get each return their argument unchanged, and nothing is looked up.
 */
package com.aspose.email.internal.arrays;

public class MessageStrings
{
	// GENERATED-MEMBERS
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
