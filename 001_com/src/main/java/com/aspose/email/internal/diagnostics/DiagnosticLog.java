package com.aspose.email.internal.diagnostics;

/**
 * Diagnostic log: messages go to the Java logger at the fine level.
 */
public final class DiagnosticLog
{
	private DiagnosticLog()
	{
	}

	private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger(DiagnosticLog.class.getName());

	/**
	 * Shows only when the logger's level admits fine messages.
	 */
	public static void log(String message)
	{
		LOG.fine(message);
	}
}
