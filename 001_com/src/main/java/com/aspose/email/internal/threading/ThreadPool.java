/*
 * Queues work onto one shared cached executor whose threads are daemons, so pending work never
 * keeps the JVM alive. WaitCallback items are wrapped so that they receive their state object.
 */
package com.aspose.email.internal.threading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs queued work on background (daemon) threads.
 */
public final class ThreadPool
{
	/**
	 * The cached pool creates threads on demand and reuses idle ones.
	 */
	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory()
	{
		public Thread newThread(Runnable r)
		{
			Thread t = new Thread(r);
			t.setDaemon(true);
			return t;
		}
	});

	private ThreadPool()
	{
	}

	public static boolean queueUserWorkItem(WaitCallback callback)
	{
		return queueUserWorkItem(callback, null);
	}

	public static boolean queueUserWorkItem(final WaitCallback callback, final Object state)
	{
		EXECUTOR.execute(new Runnable()
		{
			public void run()
			{
				callback.invoke(state);
			}
		});
		return true;
	}

	public static boolean queue(Object work)
	{
		if (work instanceof WaitCallback)
			return queueUserWorkItem((WaitCallback) work, null);
		// Work that is not a WaitCallback must be a Runnable; anything else fails with
		// ClassCastException here.
		EXECUTOR.execute((Runnable) work);
		return true;
	}
}
