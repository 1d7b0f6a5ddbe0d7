/*
 * Abstract multicast delegate for unhandled-exception events; subclasses implement invoke, and
 * beginInvoke and endInvoke run it asynchronously through AsyncInvoker by wrapping it in an
 * UnhandledExceptionAsyncCall.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.delegates.AsyncInvoker;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

public abstract class UnhandledExceptionEventHandler extends MulticastDelegate
{

	public abstract void invoke(Object sender, UnhandledExceptionEventArgs e);

	public final IAsyncResult beginInvoke(Object sender, UnhandledExceptionEventArgs e, AsyncCallback callback,
			Object asyncstate) {
		// This handler is passed as both the handler and the delegate, and sender becomes the
		// call's state for invoke.
		return AsyncInvoker.beginInvoke(new UnhandledExceptionAsyncCall(this, this, callback, asyncstate, sender, e));
	}

	public final void endInvoke(IAsyncResult result) {
		AsyncInvoker.endInvoke(this, result);
	}
}
