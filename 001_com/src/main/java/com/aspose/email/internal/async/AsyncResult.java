package com.aspose.email.internal.async;

import com.aspose.email.internal.threading.ManualResetEvent;
import com.aspose.email.internal.threading.ThreadPool;
import com.aspose.email.internal.threading.WaitCallback;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.threading.WaitHandle;

/**
 * A delegate call run in the background: started, it runs on the thread pool; when it ends its
 * wait handle is set and the callback called; finishing it waits and passes on what the call threw.
 * Its implementations name the call run, execute, invokeDelegate or invokeHandler (called in that chain); each overrides one.
 */
public class AsyncResult implements IAsyncResult
{
	private final Delegate asyncDelegate;
	private final AsyncCallback callback;
	private final Object asyncState;
	private final ManualResetEvent completion = new ManualResetEvent(false);
	private volatile boolean completed;
	/**
	 * Written on the pool thread and read by waiters, hence volatile.
	 */
	private volatile Throwable failure;

	public AsyncResult()
	{
		this(null, null, null);
	}

	public AsyncResult(Delegate asyncDelegate, AsyncCallback callback, Object asyncState)
	{
		this.asyncDelegate = asyncDelegate;
		this.callback = callback;
		this.asyncState = asyncState;
	}

	public Delegate getAsyncDelegate()
	{
		return asyncDelegate;
	}

	public Object getAsyncState()
	{
		return asyncState;
	}

	public WaitHandle getAsyncWaitHandle()
	{
		return completion;
	}

	public boolean getCompletedSynchronously()
	{
		// Always false, since the call always runs on a pool thread.
		return false;
	}

	public boolean isCompleted()
	{
		return completed;
	}

	public void run()
	{
		execute();
	}

	public void execute()
	{
		invokeDelegate();
	}

	public void invokeDelegate()
	{
		invokeHandler();
	}

	/**
	 * Does nothing by default, so a plain AsyncResult ends at once with no failure.
	 */
	public void invokeHandler()
	{
	}

	/** Runs the call on the thread pool. */
	void start()
	{
		ThreadPool.queueUserWorkItem(new WaitCallback()
		{
			@Override
			public void invoke(Object state)
			{
				try
				{
					run();
				}
				catch (Throwable t)
				{
					// Any throwable, Errors included, is kept for finish instead of being lost on
					// the pool thread.
					failure = t;
				}
				// Set before the event, so a woken waiter sees isCompleted true. The callback runs
				// afterwards on the pool thread.
				completed = true;
				completion.set();
				if (callback != null)
					callback.invoke(AsyncResult.this);
			}
		});
	}

	/** Waits for the call to end and throws what it threw. */
	void finish()
	{
		// Waits with no timeout; the event is set only by a run queued through start.
		completion.waitOne();
		Throwable t = failure;
		if (t instanceof RuntimeException)
			throw (RuntimeException) t;
		if (t instanceof Error)
			throw (Error) t;
		if (t != null)
			throw new com.aspose.email.system.exceptions.InvalidOperationException(t.getMessage());
	}
}
