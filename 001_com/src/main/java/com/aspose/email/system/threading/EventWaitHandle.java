package com.aspose.email.system.threading;

/**
 * A wait handle that is signaled by set() and cleared by reset(); in auto-reset mode (0) a wait that
 * sees the signal clears it, in manual-reset mode (1) it stays until reset().
 */
public class EventWaitHandle extends WaitHandle
{
	public EventWaitHandle(boolean initialState, int mode)
	{
		eventResetMode = mode;
		if (initialState)
			set();
	}

	public boolean set()
	{
		synchronized (syncObj)
		{
			isReady = true;
			// Waiters blocked on the latch are released as well as those waiting on syncObj.
			getCompletionLatch().countDown();
			syncObj.notifyAll();
		}
		return true;
	}

	public boolean reset()
	{
		synchronized (syncObj)
		{
			// Resetting a handle that is not signaled keeps its current latch.
			if (isReady)
			{
				isReady = false;
				// A counted-down latch cannot be rearmed, so a new one replaces it for later
				// waiters.
				setCompletionLatch(new java.util.concurrent.CountDownLatch(1));
			}
		}
		return true;
	}
}
