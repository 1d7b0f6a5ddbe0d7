package com.aspose.email.internal.delegates;

/**
 * Runs a delegate call in the background and waits for it (hands on to internal.async.AsyncInvoker).
 */
public class AsyncInvoker
{
	public static void endInvoke(Object delegate, com.aspose.email.system.IAsyncResult result)
	{
		com.aspose.email.internal.async.AsyncInvoker.endInvoke(delegate, result);
	}

	/**
	 * Starts the call in the background; pass the result it returns to endInvoke to wait for it.
	 */
	public static com.aspose.email.system.IAsyncResult beginInvoke(Object call)
	{
		return com.aspose.email.internal.async.AsyncInvoker.beginInvoke(call);
	}
}
