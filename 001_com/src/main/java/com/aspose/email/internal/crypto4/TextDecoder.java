/*
 * decode returns its argument unchanged; nothing is looked up.
 */
package com.aspose.email.internal.crypto4;

public class TextDecoder
{
	// GENERATED-MEMBERS
	public static String decode(String a0)
	{
		return a0;
	}

}
