package com.aspose.email.system.io;

import com.aspose.email.internal.threading.ManualResetEvent;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.threading.WaitHandle;

/**
 * The result of a stream operation that completed when it was begun: it holds the outcome
 * (a byte count, or the failure) until the operation is ended.
 */
final class CompletedOperation implements IAsyncResult
{
	private final Object state;
	/**
	 * count means something only when failure is null; a failed operation stores 0.
	 */
	final int count;
	final RuntimeException failure;

	CompletedOperation(Object state, int count, RuntimeException failure)
	{
		this.state = state;
		this.count = count;
		this.failure = failure;
	}

	public Object getAsyncState()
	{
		return state;
	}

	public WaitHandle getAsyncWaitHandle()
	{
		// A new handle on every call, created already signaled, so waiting on it returns at once.
		return new ManualResetEvent(true);
	}

	public boolean getCompletedSynchronously()
	{
		return true;
	}

	public boolean isCompleted()
	{
		return true;
	}
}
