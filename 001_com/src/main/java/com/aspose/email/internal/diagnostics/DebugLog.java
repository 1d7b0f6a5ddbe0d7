package com.aspose.email.internal.diagnostics;

/**
 * Debug log: messages go to the Java logger at the fine level.
 */
public final class DebugLog
{
	private DebugLog()
	{
	}

	private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger(DebugLog.class.getName());

	/**
	 * Shows only when the logger's level admits fine messages.
	 */
	public static void write(String message)
	{
		LOG.fine(message);
	}
}
