package com.aspose.email.internal.async;

/**
 * Starts and finishes background calls for the dispatchers of other packages.
 */
public final class AsyncCallStarter
{
	private AsyncCallStarter()
	{
	}

	/**
	 * Lets other packages reach the package-private start and finish.
	 */
	public static void start(AsyncResult call)
	{
		call.start();
	}

	public static void finish(AsyncResult call)
	{
		call.finish();
	}
}
