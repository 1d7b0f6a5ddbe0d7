/*
 * decode returns its argument unchanged; nothing is looked up.
 */
package com.aspose.email.internal.crypto2;

public class ErrorMessages
{
	// GENERATED-MEMBERS
	public static String decode(String a0)
	{
		return a0;
	}

}
