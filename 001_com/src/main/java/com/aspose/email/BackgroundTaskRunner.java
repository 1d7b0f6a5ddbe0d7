/*
 * Runs a worker loop that, each time it is resumed, waits up to the timeout and then notifies
 * change handlers. Three reset events coordinate callers with the loop: resume waits for the
 * loop's acknowledgement before signalling it to run, pause and dispose end the timed wait early,
 * and the loop clears its running signal after each cycle. dispose queues a work item that closes
 * the pump and wakes a waiting loop.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ThreadAbortException;

class BackgroundTaskRunner implements IDisposable
{
	// synchronization
	private final Object disposeLock = new Object();
	private TaskAsyncResult worker;
	/**
	 * Set by pause and dispose to end the loop's timed wait before the timeout.
	 */
	private com.aspose.email.internal.threading.ResetEvent pauseEvent = new com.aspose.email.internal.threading.ResetEvent(false);
	private com.aspose.email.internal.threading.ResetEvent runningEvent = new com.aspose.email.internal.threading.ResetEvent(false);
	/**
	 * Set by the loop just before it blocks on runningEvent; resume waits for it.
	 */
	private com.aspose.email.internal.threading.ResetEvent ackEvent = new com.aspose.email.internal.threading.ResetEvent(false);

	// properties
	private int timeout;
	private final Object timeoutLock = new Object();
	private String name;

	// change notifications
	private final Object handlerLock = new Object();
	private final Event<EventHandler> changedEvent = new ChangedEvent(this);

	/** @type {EventHandler} could be null */
	EventHandler handler;

	StateHolder2 pump;

	///	<summary>
	///	Creates a new background task runner.
	///	</summary>
	public BackgroundTaskRunner(String name)
	{
		pump = new StateHolder2();
		worker = new TaskAsyncResult(new RunnerCallback(this), pump.getView(), pump.getView().duplicate(), 2);
		String resolved = name;
		if (resolved == null)
		{
			resolved = ResourceDecoder.decodeString(new byte[]{});
		}

		this.name = resolved;
		worker.reset();
	}

	/** @return {int} */
	public int getTimeout()
	{
		synchronized (timeoutLock)
		{
			return timeout;
		}
	}

	/** @param value {int} */
	public void setTimeout(int value)
	{
		synchronized (timeoutLock)
		{
			timeout = value;
		}
	}

	/** @return {boolean} */
	public boolean isRunning()
	{
		return runningEvent.waitOne(0, false);
	}

	/** @param handler {EventHandler} */
	public void addHandler(EventHandler handler)
	{
		synchronized (handlerLock)
		{
			changedEvent.add(handler);
		}
	}

	private void raiseChanged()
	{
		synchronized (handlerLock)
		{
			if (handler != null && isRunning())
			{
				handler.invoke(this, new EventArgs());
			}
		}
	}

	/** @param timeout {int} */
	public void resumeWithTimeout(int timeout)
	{
		setTimeout(timeout);
		resume();
	}

	public void resume()
	{
		// Blocks until the loop has acknowledged that it is about to wait for runningEvent.
		ackEvent.waitOne();
		// Clearing the pause signal before setting running keeps an earlier pause from cutting the
		// next timed wait short.
		pauseEvent.reset();
		runningEvent.set();
	}

	public void pause()
	{
		runningEvent.reset();
		pauseEvent.set();
	}

	/** @param s {Object} */
	private void runLoop(Object s)
	{
		ReadWriteState state = ((ReadWriteState)s).duplicate();
		try
		{
			while (true)
			{
				try
				{
					if (state.isCancelled() && state.isClosed())
					{
						return;
					}

					ackEvent.set();
					runningEvent.waitOne();
					ackEvent.reset();
					if (isRunning())
					{
						// The timed wait sets the delay before the notification: with timeout 500
						// the handlers run about 500 ms after resume, unless pause or dispose sets
						// pauseEvent first.
						pauseEvent.waitOne(getTimeout());
						raiseChanged();
					}
				}
				catch (ThreadAbortException ex)
				{
					return;
				}
				catch (RuntimeException ex)
				{
					// a failed iteration does not stop the loop
				}
				catch (ThreadDeath t)
				{
					return;
				}
				finally
				{
					// Clearing running after every cycle means each resume yields at most one
					// notification before the loop blocks again.
					runningEvent.reset();
				}
			}
		}
		finally
		{
			synchronized (disposeLock)
			{
				worker = null;
			}
		}
	}

	// lets the worker callback reach the private loop
	static void dispatchRunLoop(BackgroundTaskRunner runner, Object state)
	{
		runner.runLoop(state);
	}

	@Override
	public void dispose()
	{
		try
		{
			synchronized (disposeLock)
			{
				// Null after an earlier dispose or after the loop has exited, so repeated calls
				// return at once.
				if (worker == null)
				{
					return;
				}
				TaskAsyncResult localWorker = worker;
				com.aspose.email.internal.threading.WorkScheduler.queue(new SignalResetAction(this));

				ackEvent.reset();
				// Setting both wait signals wakes a loop blocked in either of its waits.
				pauseEvent.set();
				runningEvent.set();

				worker = null;
			}
		}
		catch (RuntimeException ex)
		{
			// errors during disposal are ignored
		}
	}
}
