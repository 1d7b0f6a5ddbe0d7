/*
 * get returns each message key it is given, unchanged.
 */
package com.aspose.email.internal.encoding;

public class ArgumentMessages
{
	// GENERATED-MEMBERS
	public static String get(String a0)
	{
		return a0;
	}

}
