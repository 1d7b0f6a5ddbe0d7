package com.aspose.email.internal.runtime;

/**
 * Runs an action (a runnable task).
 */
public final class ActionRunner
{
	private ActionRunner()
	{
	}

	/**
	 * The action must be a Runnable, or the cast throws ClassCastException.
	 */
	public static void run(Object action)
	{
		((Runnable) action).run();
	}
}
