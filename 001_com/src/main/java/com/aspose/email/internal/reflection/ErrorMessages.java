/*
 * Returns the key string itself as the message text, with no lookup.
 */
package com.aspose.email.internal.reflection;

public class ErrorMessages
{
	// GENERATED-MEMBERS
	public static String get(String a0)
	{
		return a0;
	}

}
