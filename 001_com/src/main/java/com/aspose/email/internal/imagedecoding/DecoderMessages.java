/*
 * Message lookup that returns the given key unchanged as the text.
 */
package com.aspose.email.internal.imagedecoding;

public class DecoderMessages
{
	// GENERATED-MEMBERS
	public static String get(String a0)
	{
		return a0;
	}

}
