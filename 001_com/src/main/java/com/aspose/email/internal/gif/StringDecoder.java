/*
 * decode hands back its argument unchanged, null included.
 */
package com.aspose.email.internal.gif;

public class StringDecoder
{
	// GENERATED-MEMBERS
	public static String decode(String a0)
	{
		return a0;
	}

}
