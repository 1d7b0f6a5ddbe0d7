package com.aspose.email.system.threading;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The lock Monitor holds for one object, and the event its Wait/Pulse/PulseAll calls use.
 */
public class LockEntry
{
	private final ReentrantLock lock;
	private final PulseEvent event = new PulseEvent();

	public LockEntry(ReentrantLock lock)
	{
		this.lock = lock;
	}

	public ReentrantLock getLock()
	{
		return lock;
	}

	public PulseEvent getEvent()
	{
		return event;
	}

	/**
	 * Wakes waiting threads: set() one of them (Monitor.Pulse), setAll() all of them (Monitor.PulseAll).
	 */
	public static final class PulseEvent
	{
		private int waiting;
		private int permits;

		/** Waits until pulsed or until the timeout (milliseconds; -1 waits without end) ends; true when pulsed. */
		public synchronized boolean waitOne(int timeout)
		{
			waiting++;
			try
			{
				// Any negative timeout means no deadline, not only -1.
				long deadline = timeout < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + timeout;
				// Loops because notifyAll can wake more threads than there are permits.
				while (permits == 0)
				{
					long left = deadline - System.currentTimeMillis();
					if (timeout >= 0 && left <= 0)
						return false;
					// wait(0) blocks without end, so 0 is passed only in the untimed case; left is
					// always positive here otherwise.
					wait(timeout < 0 ? 0 : left);
				}
				permits--;
				return true;
			}
			catch (InterruptedException e)
			{
				// The interrupt flag is restored before the exception is rethrown.
				Thread.currentThread().interrupt();
				throw new com.aspose.email.system.exceptions.ThreadInterruptedException(e.getMessage());
			}
			finally
			{
				waiting--;
			}
		}

		public boolean waitOne()
		{
			return waitOne(-1);
		}

		public synchronized void set()
		{
			// Permits go only to threads already waiting; a pulse with nobody waiting is lost.
			if (permits < waiting)
			{
				permits++;
				notifyAll();
			}
		}

		public synchronized void setAll()
		{
			if (permits < waiting)
			{
				// One permit per current waiter, e.g. 3 waiting with 1 permit gives 3.
				permits = waiting;
				notifyAll();
			}
		}
	}
}
