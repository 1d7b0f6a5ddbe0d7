/*
 * Holds a decryptString helper that returns its argument unchanged.
 */
package com.aspose.email.internal.decoders;

public class DecoderMessages
{
	// GENERATED-MEMBERS
	public static String decryptString(String a0)
	{
		return a0;
	}

}
