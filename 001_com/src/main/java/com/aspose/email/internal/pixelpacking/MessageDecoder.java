/*
 * Returns the given string from decode exactly as passed, with no transformation.
 */
package com.aspose.email.internal.pixelpacking;

public class MessageDecoder
{
	// GENERATED-MEMBERS
	public static String decode(String a0)
	{
		return a0;
	}

}
