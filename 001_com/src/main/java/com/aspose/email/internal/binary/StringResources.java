/*
 * Both getString and resource return the given string unchanged, null included.
 */
package com.aspose.email.internal.binary;

public class StringResources
{
	// GENERATED-MEMBERS
	public static String getString(String a0)
	{
		return a0;
	}

	public static String resource(String a0)
	{
		return a0;
	}

}
