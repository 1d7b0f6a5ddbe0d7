/*
 * Passes strings through: decode gives back exactly what it receives.
 */
package com.aspose.email.internal.cg;

public class LabelDecoder
{
	// GENERATED-MEMBERS
	public static String decode(String a0)
	{
		return a0;
	}

}
