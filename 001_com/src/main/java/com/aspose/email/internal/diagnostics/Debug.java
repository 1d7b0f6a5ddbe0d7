package com.aspose.email.internal.diagnostics;

/**
 * Failed debug checks: reported to the Java logger at the fine level (they stop nothing).
 */
public final class Debug
{
	private Debug()
	{
	}

	private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger(Debug.class.getName());

	public static void fail(String message)
	{
		LOG.fine(message);
	}

	public static void log(String message)
	{
		LOG.fine(message);
	}

	/**
	 * A false condition is only logged at the fine level; the caller carries on as usual.
	 */
	public static void assertTrue(boolean condition)
	{
		if (!condition)
			LOG.fine("assertion failed");
	}

	public static void assertTrue(boolean condition, String message)
	{
		if (!condition)
			LOG.fine(message);
	}
}
