/*
 * Tracks one asynchronous operation. complete stores the outcome, signals a ManualResetEvent that
 * is created only when needed, and runs the callback, while waiters block on that event and then
 * poll for the stored result. An AtomicInteger holds a completion count plus a completedBit flag,
 * and only the complete call that moves the count from 0 to 1 does this work. The wait handle is
 * installed by compare-and-set, either by getAsyncWaitHandle or for a short time by awaitResult.
 * awaitResult closes a handle it installed itself unless some caller has asked for the handle.
 */
package com.aspose.email;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.core.CompletionType;
import com.aspose.email.internal.core.NoValue;
import com.aspose.email.internal.threading.ManualResetEvent;
import com.aspose.email.internal.threading.ThreadPool;
import com.aspose.email.internal.threading.Timeout;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.threading.WaitHandle;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

class AsyncResultImpl implements IAsyncResult
{
	@SuppressWarnings({ "rawtypes", "unused" })
	private Object owner;
	private Object state;
	private AsyncCallback callback;
	/**
	 * Bits other than completedBit count complete calls; isDone turns true once that masked count
	 * is nonzero.
	 */
	private AtomicInteger completionState;
	private AtomicReference<ManualResetEvent> waitHandleRef;
	private boolean waitRequested;
	private volatile Object result;
	private static final int completedBit = TypeCasts.toInt(Long.valueOf(2147483648L), 10);

	private static class CallDepth
	{
		int depth;
	}

	/**
	 * Per-thread nesting count of inline callback runs, which invokeCallback uses to decide when
	 * to leave the current thread.
	 */
	private static volatile ThreadLocal<CallDepth> callDepths = new ThreadLocal<CallDepth>();

	private static CallDepth getCallDepth()
	{
		CallDepth callDepth = callDepths.get();
		if (callDepth == null)
		{
			callDepth = new CallDepth();
			callDepths.set(callDepth);
		}
		return callDepth;
	}

	AsyncResultImpl(@SuppressWarnings("rawtypes") Object semaphore, Object state, AsyncCallback callback)
	{
		completionState = new AtomicInteger(Integer.MIN_VALUE);
		waitHandleRef = new AtomicReference<ManualResetEvent>();

		owner = semaphore;
		this.state = state;
		this.callback = callback;
		result = NoValue.INSTANCE;
	}

	public Object getAsyncState()
	{
		return state;
	}

	public WaitHandle getAsyncWaitHandle()
	{
		// Once set, this stops awaitResult from closing a handle it installed, since a caller now
		// holds it.
		waitRequested = true;

		if (completionState.get() == 0)
			completionState.compareAndSet(0, completedBit);

		// Create a wait handle
		ManualResetEvent[] myHandle = {waitHandleRef.get()};
		// A false return carries the winner's handle, which ends the loop unless that handle was
		// cleared in the meantime.
		while (myHandle[0] == null)
			if (tryInstallWaitHandle(myHandle))
				break;

		return myHandle[0];
	}

	/**
	 * Publishes a new unset event by compare-and-set. The isDone check after publishing covers a
	 * complete call that read the empty field before the install and so never set this event.
	 */
	private boolean tryInstallWaitHandle(ManualResetEvent[] handleOut)
	{
		// Create a wait handle
		handleOut[0] = new ManualResetEvent(false);

		try
		{
			// Try to set the field
			if (waitHandleRef.compareAndSet(null, handleOut[0]))
			{
				// If already completed, set.
				if (isDone())
					handleOut[0].set();

				// field has been set
				return true;
			}
			else
			{
				// We lost the race; dispose our handle
				handleOut[0].close();

				// Return the winner's handle
				handleOut[0] = waitHandleRef.get();
				return false;
			}
		}
		catch(RuntimeException ex)
		{
			// Clears the field and closes the local handle before rethrowing, so no half-installed
			// handle stays visible.
			waitHandleRef.set(null);

			if (handleOut[0] != null)
				handleOut[0].close();

			throw ex;
		}
	}

	public boolean getCompletedSynchronously()
	{
		// True only for the caller whose compare-and-set moves the state from exactly 0 to
		// completedBit; the initial Integer.MIN_VALUE state gives false.
		return completionState.compareAndSet(0, completedBit);
	}

	boolean isDone()
	{
		return (completionState.get() & ~completedBit) != 0;
	}

	public boolean isCompleted()
	{
		if (completionState.get() == 0)
			completionState.compareAndSet(0, completedBit);

		return (completionState.get() & ~completedBit) != 0;
	}

	Object currentResult()
	{
		// NoValue marks an unset result, so callers see null both before completion and after
		// completeWithNull.
		return result == NoValue.INSTANCE ? null : result;
	}

	void setResult(Object newResult)
	{
		result = newResult;
	}

	protected void complete(Object errorOrResult, CompletionType completionType)
	{
		// NoValue is kept as the empty marker and cannot be a completion value; null is allowed.
		if (errorOrResult == NoValue.INSTANCE)
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));

		// Two racing callers may both read a masked count of 0, but their increments give 1 and 2,
		// so only the first goes on and the other returns.
		boolean last = (completionState.get() & ~completedBit) == 0 && (completionState.incrementAndGet() & ~completedBit) == 1;
		if (!last)
			return;

		// A value stored earlier through setResult is kept; errorOrResult only fills an empty
		// slot.
		if (result == NoValue.INSTANCE)
			result = errorOrResult;

		// Set the completion event
		ManualResetEvent waitHandle = waitHandleRef.get();
		if (waitHandle != null)
		{
			// The event is set after result is written, so a woken waiter finds the stored value;
			// a handle closed meanwhile is ignored.
			try
			{
				waitHandle.set();
			}
			catch (ObjectDisposedException e)
			{
			}
		}

		// Invoke the callback.
		invokeCallback(completionType);
	}

	void completeSync(Object errorOrResult)
	{
		complete(errorOrResult, CompletionType.NORMAL);
	}

	void completeWithNull()
	{
		complete(null, CompletionType.NORMAL);
	}

	protected void invokeCallback(CompletionType completionType)
	{
		boolean spawnedThread = false;
		CallDepth callDepth = getCallDepth();
		try
		{
			callDepth.depth++;

			if (callback != null)
			{
				// From the 50th nested call on this thread onward, AsyncCompletionTask runs the
				// callback and then onCompleted on the pool thread.
				if (callDepth.depth >= 50)
				{
					// Callbacks nested too deeply on this thread run on the thread pool instead.
					ThreadPool.queueUserWorkItem(new AsyncCompletionTask(this));
					spawnedThread = true;
				}
				else
				{
					callback.invoke(this);
				}
			}
		}
		finally
		{
			// Decrementing in finally keeps the depth right even if the callback throws.
			// onCompleted runs here unless the pool thread will run it, and also when there is no
			// callback.
			callDepth.depth--;

			if (!spawnedThread)
				onCompleted();
		}
	}

	void runCallbackThenFinish(Object errorOrResult)
	{
		try
		{
			callback.invoke(this);
		}
		finally
		{
			onCompleted();
		}
	}

	/**
	 * Empty hook for subclasses, run after the callback path finishes.
	 */
	protected void onCompleted()
	{
	}

	/**
	 * Blocks with no timeout until a result is stored, then returns it, which may be null.
	 */
	Object waitForResult()
	{
		return awaitResult(true);
	}

	private Object awaitResult(boolean waitIfCompleting)
	{
		// Get handle to wait on
		ManualResetEvent waitHandle = null;
		boolean installedHandle = false;
		// With waitIfCompleting set, isCompleted is used; it may also flip state 0 to
		// completedBit. A handle is fetched only while the operation is unfinished.
		if (waitIfCompleting ? !isCompleted() : !isDone())
		{
			waitHandle = waitHandleRef.get();
			if (waitHandle == null)
			{
				ManualResetEvent[] myHandle = {waitHandle};
				installedHandle = tryInstallWaitHandle(myHandle);
				waitHandle = myHandle[0];
			}
		}

		// Only wait if we get a wait handle.
		if (waitHandle != null)
		{
			try
			{
				waitHandle.waitOne(Timeout.INFINITE, false);
			}
			catch (ObjectDisposedException ignored)
			{
			}
			finally
			{
				// If we installed a wait handle and we did so
				// only just now, then we are responsible for
				// disposing.
				if (installedHandle && !waitRequested)
				{
					// Clearing the field before closing makes later waiters install a fresh handle
					// rather than get a closed one.
					ManualResetEvent prevAtomicHandle = waitHandleRef.get();
					waitHandleRef.set(null);

					if (!waitRequested)
						prevAtomicHandle.close();
				}
			}
		}

		// Poll until a result has been stored.
		while (result == NoValue.INSTANCE)
		{
			// complete bumps the count before storing result, so a caller that skipped waiting can
			// still see NoValue here. Interrupts are swallowed, so polling continues.
			try
			{
				Thread.sleep(10L);
			}
			catch (InterruptedException ignored)
			{
			}
		}

		return result;
	}
}
