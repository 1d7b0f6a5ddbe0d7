package com.aspose.email.internal.threading;

import com.aspose.email.system.threading.EventWaitHandle;

/**
 * An event that stays signaled from set() until reset().
 */
public class ResetEvent extends EventWaitHandle
{
	public ResetEvent(boolean initialState)
	{
		// initialState true starts the event signaled; false starts it unsignaled.
		super(initialState, 1);
	}
}
