package com.aspose.email.internal.threading;

public class WorkScheduler
{
	/** Runs the work item on the thread pool. */
	public static boolean queue(final WorkItem item)
	{
		// Always true; the item runs later on a daemon pool thread.
		return ThreadPool.queueUserWorkItem(new WaitCallback()
		{
			@Override
			public void invoke(Object state)
			{
				item.onSignal(state);
			}
		});
	}
}
