/*
 * Holds a decode helper that returns its argument unchanged.
 */
package com.aspose.email.internal.crypto5;

public class WordLiteralsD
{
	// GENERATED-MEMBERS
	public static String decode(String a0)
	{
		return a0;
	}

}
