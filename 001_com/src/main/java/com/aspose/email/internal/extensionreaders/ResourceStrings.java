/*
 * get hands back its argument unchanged, null included.
 */
package com.aspose.email.internal.extensionreaders;

public class ResourceStrings
{
	// GENERATED-MEMBERS
	public static String get(String a0)
	{
		return a0;
	}

}
