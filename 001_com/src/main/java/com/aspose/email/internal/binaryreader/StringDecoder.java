/*
 * decode returns the given string unchanged, null included, with no decoding.
 */
package com.aspose.email.internal.binaryreader;

public class StringDecoder
{
	// GENERATED-MEMBERS
	public static String decode(String a0)
	{
		return a0;
	}

}
