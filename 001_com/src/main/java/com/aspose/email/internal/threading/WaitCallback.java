package com.aspose.email.internal.threading;

import com.aspose.email.system.MulticastDelegate;

/**
 * Work for the thread pool: called with a state object.
 */
public abstract class WaitCallback extends MulticastDelegate
{
	/**
	 * Called on a pool thread with the state that was queued, which may be null.
	 */
	public abstract void invoke(Object state);
}
