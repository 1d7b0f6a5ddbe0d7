/*
 * decode hands back its argument unchanged, null included.
 */
package com.aspose.email.internal.encoding2;

public class LiteralTable
{
	// GENERATED-MEMBERS
	public static String decode(String a0)
	{
		return a0;
	}

}
