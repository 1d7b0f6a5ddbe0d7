/*
 * Keeps closed, cancelled and disposed flags, a wait handle and a callback, guarded by one lock.
 * Callers reach it through a ReadWriteState view that refers back to this holder. Both cancelling
 * and closing run the registered callback. dispose closes first and then sets the disposed flag
 * that ReadWriteState.setCallback checks.
 */
package com.aspose.email;

import com.aspose.email.system.IDisposable;
import com.aspose.email.system.threading.WaitHandle;

final class StateHolder2 implements IDisposable
{
	private ReadWriteState view = new ReadWriteState();
	private boolean closed;
	private boolean cancelled;
	private boolean disposed;
	private WaitHandle waitHandle;
	/**
	 * Guards the closed and cancelled flags, the wait handle and the callback. The callback itself
	 * runs while this lock is held.
	 */
	private Object lock = new Object();

	private Pop3Task callback;

	public StateHolder2()
	{
                view = new ReadWriteState(this);
	}

	void setCallback(Pop3Task value)
	{
		synchronized (lock)
		{
			callback = value;
		}
	}

	private void invokeCallback()
	{
		synchronized (lock)
		{
			if (callback != null)
				callback.execute();
		}
	}

	public boolean isClosed()
	{
		synchronized (lock)
		{
			return closed;
		}
	}

	public void setClosed(boolean value)
	{
		synchronized (lock)
		{
			closed = value;
		}
	}

	public boolean isCancelled()
	{
		synchronized (lock)
		{
			return cancelled;
		}
	}

	void setCancelled(boolean value)
	{
		synchronized (lock)
		{
			cancelled = value;
		}
	}

	/** Requests cancellation: marks the state cancelled, signals its wait handle and runs the registered callback once. */
	public void cancel()
	{
		synchronized (lock)
		{
			// A repeated cancel returns here, so only the first cancel signals the handle and runs
			// the callback. A wait handle that is not an EventWaitHandle is not signalled.
			if (cancelled)
				return;
			cancelled = true;
			if (waitHandle instanceof com.aspose.email.system.threading.EventWaitHandle)
				((com.aspose.email.system.threading.EventWaitHandle) waitHandle).set();
			invokeCallback();
		}
	}

	void setWaitHandle(WaitHandle value)
	{
		synchronized (lock)
		{
			waitHandle = value;
		}
	}

	WaitHandle getWaitHandle()
	{
		synchronized (lock)
		{
			return waitHandle;
		}
	}

	public ReadWriteState getView()
	{
		return view;
	}

	/**
	 * <p>Marks the state closed and invokes the callback; does nothing if already closed.</p>
	 */
	public void close()
	{
		// Runs the callback even if cancel has already run it, so one holder can invoke the
		// callback twice.
		if (isClosed())
			return;

		setClosed(true);
		invokeCallback();
	}

	boolean isDisposed()
	{
		return disposed;
	}
        
        @Override
        public void dispose()
        {
            close();
            disposed = true;
        }
}
