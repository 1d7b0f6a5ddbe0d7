/*
 * The get method returns its argument string unchanged, with no table lookup.
 */
package com.aspose.email.internal.png;

public class StringTable
{
	// GENERATED-MEMBERS
	public static String get(String a0)
	{
		return a0;
	}

}
