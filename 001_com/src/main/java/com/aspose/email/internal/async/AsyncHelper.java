package com.aspose.email.internal.async;

import com.aspose.email.system.IAsyncResult;

/**
 * Begins and ends delegate calls in the background.
 */
public final class AsyncHelper
{
	private AsyncHelper()
	{
	}

	/** Starts the call in the background. */
	public static IAsyncResult beginInvoke(Object call)
	{
		// Returns at once. Each call queues another run of the same result.
		AsyncCallStarter.start((AsyncResult) call);
		return (IAsyncResult) call;
	}

	/** Waits for the call to end and throws what it threw. */
	public static void endInvoke(Object delegate, IAsyncResult result)
	{
		// Blocks until the run ends. A checked failure surfaces as InvalidOperationException.
		AsyncCallStarter.finish((AsyncResult) result);
	}
}
