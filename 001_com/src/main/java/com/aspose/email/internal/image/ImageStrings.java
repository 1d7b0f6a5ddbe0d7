/*
 * Its one static method, decode, returns its argument unchanged.
 */
package com.aspose.email.internal.image;

public class ImageStrings
{
	// GENERATED-MEMBERS
	public static String decode(String a0)
	{
		return a0;
	}

}
