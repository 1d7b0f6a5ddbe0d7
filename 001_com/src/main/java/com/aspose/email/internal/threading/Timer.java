package com.aspose.email.internal.threading;

/** A timer's schedule: due time and period in milliseconds (Timeout.INFINITE stops it); disposed once. */
public class Timer
{
	private int dueTime = Timeout.INFINITE;
	private int period = Timeout.INFINITE;
	private boolean disposed;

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
