/*
 * Packages one asynchronous call of an UnhandledExceptionEventHandler: the constructor gives
 * delegate, callback and async state to AsyncCall and keeps the handler, sender and event
 * arguments for invokeHandler.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.async.AsyncCall;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

class UnhandledExceptionAsyncCall extends AsyncCall {
	final Object state;
	final UnhandledExceptionEventArgs eventArgs;
	final UnhandledExceptionEventHandler handler;

	UnhandledExceptionAsyncCall(UnhandledExceptionEventHandler handler, Delegate delegate, AsyncCallback callback,
			Object asyncstate, Object state, UnhandledExceptionEventArgs eventArgs) {
		super(delegate, callback, asyncstate);
		this.handler = handler;
		this.state = state;
		this.eventArgs = eventArgs;
	}

	@Override
	public void invokeHandler() {
		// Runs the handler on the calling thread with the stored sender and arguments.
		handler.invoke(state, eventArgs);
	}
}
