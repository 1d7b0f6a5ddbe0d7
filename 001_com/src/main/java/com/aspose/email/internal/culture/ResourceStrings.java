/*
 * Holds a decode helper that returns its argument unchanged.
 */
package com.aspose.email.internal.culture;

public class ResourceStrings
{
	// GENERATED-MEMBERS
	public static String decode(String a0)
	{
		return a0;
	}

}
