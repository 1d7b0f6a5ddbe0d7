/*
 * Hands strings back unchanged: decode returns its argument as given.
 */
package com.aspose.email.internal.imaging2;

public class EncodedStrings
{
	// GENERATED-MEMBERS
	public static String decode(String a0)
	{
		return a0;
	}

}
