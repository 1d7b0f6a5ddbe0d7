/*
 * Returns the given string unchanged, so callers' text passes through as is.
 */
package com.aspose.email.internal.cms;

public class EncodedStrings
{
	// GENERATED-MEMBERS
	public static String get(String a0)
	{
		return a0;
	}

}
