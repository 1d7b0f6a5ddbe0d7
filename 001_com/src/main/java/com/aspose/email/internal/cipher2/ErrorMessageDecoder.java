/*
 * Passes strings through: decode returns its argument unchanged.
 */
package com.aspose.email.internal.cipher2;

public class ErrorMessageDecoder
{
	// GENERATED-MEMBERS
	public static String decode(String a0)
	{
		return a0;
	}

}
