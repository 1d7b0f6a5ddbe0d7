package com.aspose.email.internal.diagnostics;

/**
 * Log: messages go to the Java logger at the fine level.
 */
public final class Log
{
	private Log()
	{
	}

	private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger(Log.class.getName());

	/**
	 * Shows only when the logger's level admits fine messages.
	 */
	public static void write(String message)
	{
		LOG.fine(message);
	}
}
