package com.aspose.email.internal.threading;

/** The "infinite" time-out (.NET Timeout.Infinite, -1 milliseconds), under the names its callers use. */
public final class NotSetSentinel
{
	private NotSetSentinel()
	{
	}

	/**
	 * Both constants equal Timeout.INFINITE, -1.
	 */
	public static final int VALUE = -1;

	public static final int INFINITE = -1;
}
