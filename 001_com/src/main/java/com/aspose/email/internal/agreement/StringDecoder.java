/*
 * Returns each string passed to decode unchanged.
 */
package com.aspose.email.internal.agreement;

public class StringDecoder
{
	// GENERATED-MEMBERS
	public static String decode(String a0)
	{
		return a0;
	}

}
