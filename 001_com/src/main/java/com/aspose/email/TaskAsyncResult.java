package com.aspose.email;

/**
 * <p>A unit of work run on its own background thread: the action is given its state object when the
 * task is started ({@link #reset()}); callers wait for it with {@link #waitStep(int)} or {@link #run()}.</p>
 * <p>Status values: 0 created, 2 waiting to run, 3 running, 5 ran to completion, 7 faulted.</p>
 */
class TaskAsyncResult
{
	private final ValueDelegate<Object> action;
	private final Object state;
	private final Object cancellation;
	private final int options;
	private final Object lock = new Object();
	/**
	 * Volatile because the worker thread writes it while getStatus reads it without the lock.
	 */
	private volatile int status;
	private volatile RuntimeException error;
	private Thread thread;

	TaskAsyncResult(ValueDelegate<Object> action, Object state, Object cancellation, int options)
	{
		this.action = action;
		this.state = state;
		this.cancellation = cancellation;
		this.options = options;
	}

	public int getStatus()
	{
		return status;
	}

	RuntimeException getError()
	{
		return error;
	}

	Object getCancellation()
	{
		return cancellation;
	}

	/**
	 * <p>Starts the task on a new background thread.</p>
	 */
	public void reset()
	{
		synchronized (lock)
		{
			// A task starts only once; a second reset throws instead of starting another thread.
			if (thread != null)
				throw new IllegalStateException();
			status = 2;
			thread = new Thread(new Runnable()
			{
				public void run()
				{
					status = 3;
					try
					{
						if (action != null)
							action.invoke(state);
						// Reached only when the action returns. A null action still ends with
						// status 5.
						status = 5;
					}
					catch (RuntimeException ex)
					{
						// Only RuntimeException is caught. After an Error the status stays 3, so
						// waiters keep waiting until their timeout, or forever without one.
						error = ex;
						status = 7;
					}
					finally
					{
						// Taken in finally so waiters wake on every outcome; notifyAll needs the
						// monitor held.
						synchronized (lock)
						{
							lock.notifyAll();
						}
					}
				}
			});
			// Daemon, so an unfinished task does not keep the JVM from exiting.
			thread.setDaemon(true);
			thread.start();
		}
	}

	/**
	 * <p>Waits until the task has finished.</p>
	 */
	public void run()
	{
		waitStep(-1);
	}

	/**
	 * <p>Waits for the task to finish at most the given milliseconds (negative: no limit).</p>
	 * @return true if the task has finished
	 */
	public boolean waitStep(int timeout)
	{
		// Long.MAX_VALUE stands for no limit, so left never reaches 0.
		long end = timeout < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + timeout;
		synchronized (lock)
		{
			// Never started: report the status at once instead of waiting for a thread that does
			// not exist.
			if (thread == null)
				return status >= 5;
			// Status 5 and 7 both count as finished, so a faulted task also ends the wait.
			while (status < 5)
			{
				long left = end - System.currentTimeMillis();
				if (left <= 0)
					return false;
				try
				{
					// wait(0) waits with no limit. The loop rechecks status after every wake,
					// spurious wakes included.
					lock.wait(timeout < 0 ? 0 : left);
				}
				catch (InterruptedException ex)
				{
					// Restore the interrupt flag for the caller, then report the status as it
					// stands.
					Thread.currentThread().interrupt();
					return status >= 5;
				}
			}
			return true;
		}
	}
}
