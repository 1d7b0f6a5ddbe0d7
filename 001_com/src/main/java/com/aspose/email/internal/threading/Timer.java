package com.aspose.email.internal.threading;

/** A timer's schedule: due time and period in milliseconds (Timeout.INFINITE stops it); disposed once. */
public class Timer
{
	private int dueTime = Timeout.INFINITE;
	private int period = Timeout.INFINITE;
	private boolean disposed;

	/**
	 * A running timer: calls the callback with the state on a daemon thread after dueTime milliseconds, then every period
	 * milliseconds (as set by change at that time), until it is disposed or a time is Timeout.INFINITE.
	 */
	public Timer(final WaitCallback callback, final Object state, int dueTime, int period)
	{
		this.dueTime = dueTime;
		this.period = period;
		Thread runner = new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				// The times are read again each round, so change() applies from the next wait.
				int wait = getDueTime();
				while (wait != Timeout.INFINITE)
				{
					try
					{
						// Any negative time other than INFINITE fires at once.
						Thread.sleep(Math.max(0, wait));
					}
					catch (InterruptedException e)
					{
						// An interrupt ends the timer thread for good.
						return;
					}
					synchronized (Timer.this)
					{
						// Disposal is checked only after the wait, so the thread first sleeps out
						// the current wait.
						if (disposed)
							return;
					}
					callback.invoke(state);
					wait = getPeriod();
					// A period of 0 means a single call.
					if (wait == 0)
						return;
				}
			}
		}, "Timer");
		runner.setDaemon(true);
		runner.start();
	}

	/** Reschedules the timer; false once it is disposed. */
	public boolean change(int dueTime, int period)
	{
		if (disposed)
		{
			return false;
		}
		this.dueTime = dueTime;
		this.period = period;
		return true;
	}

	public int getDueTime()
	{
		return dueTime;
	}

	public int getPeriod()
	{
		return period;
	}

	public void dispose()
	{
		disposed = true;
	}
}
