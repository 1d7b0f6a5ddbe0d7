package com.aspose.email.internal.ms.System.Net.Mail;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
public final class StringResources
{
	/**
	 * The key itself is the result, and no lookup takes place.
	 */
	public static String getString(String value)
	{
		return value;
	}
}
