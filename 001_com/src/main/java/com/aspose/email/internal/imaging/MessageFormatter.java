/*
 * Returns the given message key unchanged as the message text.
 */
package com.aspose.email.internal.imaging;

public class MessageFormatter
{
	// GENERATED-MEMBERS
	public static String getMessage(String a0)
	{
		return a0;
	}

}
