/*
 * Returns the given text unchanged as the message text.
 */
package com.aspose.email.internal.ntlm;

public class MessageText
{
	// GENERATED-MEMBERS
	public static String text(String a0)
	{
		return a0;
	}

}
