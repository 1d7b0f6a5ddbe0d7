package com.aspose.email.internal.execution;

/** Runs an action (a Runnable, such as a stream writer) on the calling thread. */
public class ActionRunner
{
	/**
	 * Runs synchronously. A non-Runnable action throws ClassCastException.
	 */
	public static void run(Object action)
	{
		((Runnable) action).run();
	}
}
