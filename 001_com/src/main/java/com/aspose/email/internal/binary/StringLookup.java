/*
 * Both getString and lookup return the given string unchanged, null included.
 */
package com.aspose.email.internal.binary;

public class StringLookup
{
	// GENERATED-MEMBERS
	public static String getString(String a0)
	{
		return a0;
	}

	public static String lookup(String a0)
	{
		return a0;
	}

}
