package com.aspose.email.internal.diagnostics;

/**
 * Trace output: messages go to the Java logger at the fine level.
 */
public final class Trace
{
	private Trace()
	{
	}

	private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger(Trace.class.getName());

	/**
	 * Shows only when the logger's level admits fine messages.
	 */
	public static void writeLine(String message)
	{
		LOG.fine(message);
	}
}
