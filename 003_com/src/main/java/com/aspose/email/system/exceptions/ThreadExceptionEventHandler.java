/*
 * Delegate type for thread-exception events: subclasses implement invoke, and beginInvoke wraps
 * the sender and event data in a ThreadExceptionAsyncCall for AsyncInvoker.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.delegates.AsyncInvoker;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

/**
 * Handler of a thread-exception event; beginInvoke runs it in the background (ThreadExceptionAsyncCall),
 * like UnhandledExceptionEventHandler.
 */
public abstract class ThreadExceptionEventHandler extends MulticastDelegate
{
	public abstract void invoke(Object sender, ThreadExceptionEventArgs e);

	public final IAsyncResult beginInvoke(Object sender, ThreadExceptionEventArgs e, AsyncCallback callback,
			Object asyncstate) {
		return AsyncInvoker.beginInvoke(new ThreadExceptionAsyncCall(this, this, callback, asyncstate, sender, e));
	}

	/**
	 * Pass the IAsyncResult that beginInvoke on this same handler returned.
	 */
	public final void endInvoke(IAsyncResult result) {
		AsyncInvoker.endInvoke(this, result);
	}
}
