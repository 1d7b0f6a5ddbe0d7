package com.aspose.email.internal.logging;

/** Writes a diagnostic message to the debug output. */
public class Logger
{
	public static void write(String message)
	{
		// No level or prefix is added; the message goes out exactly as given.
		com.aspose.email.internal.diagnostics.Debug.log(message);
	}
}
