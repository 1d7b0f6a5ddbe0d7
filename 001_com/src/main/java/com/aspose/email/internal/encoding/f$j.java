/*
 * Hands back its string argument untouched, so output equals input.
 */
package com.aspose.email.internal.encoding;

public class f$j
{
	// GENERATED-MEMBERS
	public static String s(String a0)
	{
		return a0;
	}

}
