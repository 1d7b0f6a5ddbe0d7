package com.aspose.email.internal.threading;

import com.aspose.email.internal.async.AsyncResult;
import com.aspose.email.system.IAsyncResult;

/**
 * Begins and ends delegate calls in the background.
 */
public final class AsyncDelegateHelper
{
	private AsyncDelegateHelper()
	{
	}

	/** Starts the call in the background. */
	public static IAsyncResult begin(Object call)
	{
		// The call must be both an AsyncResult and an IAsyncResult; the handle returned is the
		// call itself.
		com.aspose.email.internal.async.AsyncCallStarter.start((AsyncResult) call);
		return (IAsyncResult) call;
	}

	/** Starts the call in the background. */
	public static IAsyncResult beginInvokeAsync(Object call)
	{
		// The call must be both an AsyncResult and an IAsyncResult; the handle returned is the
		// call itself.
		com.aspose.email.internal.async.AsyncCallStarter.start((AsyncResult) call);
		return (IAsyncResult) call;
	}

	/** Waits for the call to end and throws what it threw. */
	public static void end(Object delegate, IAsyncResult result)
	{
		// The delegate is not used; the result must be the AsyncResult that begin returned.
		com.aspose.email.internal.async.AsyncCallStarter.finish((AsyncResult) result);
	}

	/** Waits for the call to end and throws what it threw. */
	public static void endInvokeAsync(Object delegate, IAsyncResult result)
	{
		// The delegate is not used; the result must be the AsyncResult that begin returned.
		com.aspose.email.internal.async.AsyncCallStarter.finish((AsyncResult) result);
	}
}
