/*
 * Passes strings through: lookup returns its argument unchanged.
 */
package com.aspose.email.internal.cipher;

public class ConstantLookup
{
	// GENERATED-MEMBERS
	public static String lookup(String a0)
	{
		return a0;
	}

}
