package com.aspose.email.system;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class Comparison$Array$Decoder
{
	public static String decryptString(String value)
	{
		return value;
	}
}
