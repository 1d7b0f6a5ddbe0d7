/*
 * String decoding; decode gives back its argument as it stands, unchanged.
 */
package com.aspose.email.internal.zlib2;

public class ZlibStrings
{
	// GENERATED-MEMBERS
	public static String decode(String a0)
	{
		return a0;
	}

}
