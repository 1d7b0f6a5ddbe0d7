/*
 * Holds a C helper that returns its argument unchanged.
 */
package com.aspose.email.internal.culture;

public class StringTable
{
	// GENERATED-MEMBERS
	public static String C(String a0)
	{
		return a0;
	}

}
