package com.aspose.email.system;

import com.aspose.email.internal.async.AsyncInvoker;

/**
 * Represents the method that will handle an event.
 */
public abstract class EventHandler<T extends EventArgs> extends MulticastDelegate {

	/**
	 * Invokes the delegate.
	 * @param sender Event source
	 * @param e Event EventArgs object
	 */
	public abstract void invoke(Object sender, T e);

	/**
	 * Begins an asynchronous invoke of the delegate.
	 * 
	 * @param sender Event source
	 *  @param e Event EventArgs object
	 * @param callback The delegate to call when the asynchronous call is complete.
	 * @param object State object.
	 */
	public final IAsyncResult beginInvoke(Object sender, EventArgs e, AsyncCallback callback, Object object) {
		return AsyncInvoker.beginInvoke(new EventHandlerAsyncCall(
				EventHandler.this,
				EventHandler.this,
				callback,
				object,
				sender,
				e));
	}

	/**
	 * Ends an asynchronous invoke of the delegate.
	 * 
	 * @param iAsyncResult Pending asynchronous invoke.
	 */
	public final void endInvoke(IAsyncResult iAsyncResult) {
		AsyncInvoker.endInvoke(
				EventHandler.this,
				iAsyncResult);
	}
}
