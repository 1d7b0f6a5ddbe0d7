/*
 * Passes strings through: decode returns its argument unchanged.
 */
package com.aspose.email.internal.cg;

public class KeyDecoder
{
	// GENERATED-MEMBERS
	public static String decode(String a0)
	{
		return a0;
	}

}
