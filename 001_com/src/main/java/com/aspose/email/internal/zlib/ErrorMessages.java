/*
 * Message text lookup; getString gives back the key it is given, unchanged.
 */
package com.aspose.email.internal.zlib;

public class ErrorMessages
{
	// GENERATED-MEMBERS
	public static String getString(String a0)
	{
		return a0;
	}

}
