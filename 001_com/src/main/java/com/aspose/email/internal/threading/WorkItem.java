package com.aspose.email.internal.threading;

/**
 * Does nothing unless overridden; WorkScheduler.queue always passes a null state.
 */
public class WorkItem
{
	/** The work, run on a pool thread when the item is queued (WorkScheduler.queue). */
	public void onSignal(Object state)
	{
	}
}
