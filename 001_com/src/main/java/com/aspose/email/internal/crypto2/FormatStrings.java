/*
 * decode returns its argument unchanged; nothing is looked up.
 */
package com.aspose.email.internal.crypto2;

public class FormatStrings
{
	// GENERATED-MEMBERS
	public static String decode(String a0)
	{
		return a0;
	}

}
