/*
 * Holds an encodeString helper that returns its argument unchanged.
 */
package com.aspose.email.internal.culture;

public class CultureStrings
{
	// GENERATED-MEMBERS
	public static String encodeString(String a0)
	{
		return a0;
	}

}
