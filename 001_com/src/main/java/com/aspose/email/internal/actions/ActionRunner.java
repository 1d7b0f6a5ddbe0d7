package com.aspose.email.internal.actions;

/**
 * Runs an action (a runnable task).
 */
public final class ActionRunner
{
	private ActionRunner()
	{
	}

	/**
	 * Throws ClassCastException when action is not a Runnable.
	 */
	public static void run(Object action)
	{
		((Runnable) action).run();
	}

	/**
	 * Same as run.
	 */
	public static void ActionRunner(Object action)
	{
		run(action);
	}
}
