/*
 * Async result for an ItemMovedEventHandler call. The base class receives the source delegate,
 * callback and monitor, and execute runs the handler with the stored state and event arguments.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

class ItemMovedAsyncResult extends com.aspose.email.internal.threading.DelegateAsyncResult
{
	final Object state;
	final ItemMovedEventArgs args;
	final ItemMovedEventHandler handler;
	
	ItemMovedAsyncResult(ItemMovedEventHandler handler, Delegate source, AsyncCallback callback, Object monitor, Object state, ItemMovedEventArgs args)
	{
		super(source, callback, monitor);
		this.handler = handler;
		this.state = state;
		this.args = args;
	}
	
	@Override
	public void execute()
	{
		handler.invoke(state, args);
	}
}
