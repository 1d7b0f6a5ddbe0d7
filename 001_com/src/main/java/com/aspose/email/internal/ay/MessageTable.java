/*
 * Its get method returns the given key string unchanged, null included.
 */
package com.aspose.email.internal.ay;

public class MessageTable
{
	// GENERATED-MEMBERS
	public static String get(String a0)
	{
		return a0;
	}

}
