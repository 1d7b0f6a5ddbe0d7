package com.aspose.email.internal.diagnostics;

/**
 * Diagnostic reports: messages go to the Java logger at the fine level.
 */
public final class Diagnostics
{
	private Diagnostics()
	{
	}

	private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger(Diagnostics.class.getName());

	/**
	 * Shows only when the logger's level admits fine messages.
	 */
	public static void report(String message)
	{
		LOG.fine(message);
	}
}
