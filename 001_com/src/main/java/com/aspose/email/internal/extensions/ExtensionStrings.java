/*
 * decode hands back its argument unchanged, null included.
 */
package com.aspose.email.internal.extensions;

public class ExtensionStrings
{
	// GENERATED-MEMBERS
	public static String decode(String a0)
	{
		return a0;
	}

}
