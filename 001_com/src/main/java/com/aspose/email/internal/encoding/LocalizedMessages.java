/*
 * get and getString both return the given key unchanged.
 */
package com.aspose.email.internal.encoding;

public class LocalizedMessages
{
	// GENERATED-MEMBERS
	public static String get(String a0)
	{
		return a0;
	}

	public static String getString(String a0)
	{
		return a0;
	}

}
