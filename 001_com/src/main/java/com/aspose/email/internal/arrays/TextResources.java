/*
 * decode returns its argument as is, and nothing is looked up.
 */
package com.aspose.email.internal.arrays;

public class TextResources
{
	// GENERATED-MEMBERS
	public static String decode(String a0)
	{
		return a0;
	}

}
