package com.aspose.email.internal.async;

import com.aspose.email.system.IAsyncResult;

/**
 * Begins and ends delegate calls in the background.
 */
public final class AsyncDispatcher
{
	private AsyncDispatcher()
	{
	}

	/** Starts the call in the background. */
	public static IAsyncResult dispatch(Object call)
	{
		// Returns at once. Each call queues another run, and anything but an AsyncResult throws
		// ClassCastException.
		AsyncCallStarter.start((AsyncResult) call);
		return (IAsyncResult) call;
	}

	/** Starts the call in the background. */
	public static IAsyncResult begin(Object call)
	{
		AsyncCallStarter.start((AsyncResult) call);
		return (IAsyncResult) call;
	}

	/** Waits for the call to end and throws what it threw. */
	public static void complete(Object delegate, IAsyncResult result)
	{
		// Blocks until the run ends. A checked failure surfaces as InvalidOperationException.
		AsyncCallStarter.finish((AsyncResult) result);
	}

	/** Waits for the call to end and throws what it threw. */
	public static void end(Object delegate, IAsyncResult result)
	{
		AsyncCallStarter.finish((AsyncResult) result);
	}
}
