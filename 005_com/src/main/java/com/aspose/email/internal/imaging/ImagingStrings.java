package com.aspose.email.internal.imaging;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class ImagingStrings
{
	public static String decrypt(String value)
	{
		return value;
	}
}
