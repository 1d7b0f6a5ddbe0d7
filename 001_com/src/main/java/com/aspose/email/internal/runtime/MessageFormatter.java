package com.aspose.email.internal.runtime;

/** Formats an exception message: a message without arguments is itself (hidden message texts stay as given). */
public final class MessageFormatter
{
	private MessageFormatter()
	{
	}

	public static String format(String message)
	{
		// The message is returned unchanged, null included.
		return message;
	}
}
