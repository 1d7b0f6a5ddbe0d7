/*
 * An async work item that, when executed, calls an ItemMovedEventHandler with the sender and event
 * arguments captured at construction. The delegate, callback and callback state are passed to
 * AsyncResultBase.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

class ItemMovedInvoker2 extends com.aspose.email.internal.async.AsyncResultBase
{
    ItemMovedInvoker2(ItemMovedEventHandler handler,
										Delegate method,
                                       AsyncCallback callback,
                                       Object callbackState,
                                       Object sender,
									   ItemMovedEventArgs args)	
	{
		super(method, callback, callbackState);
		this.handler = handler;
		this.sender = sender;
		this.args = args;
	}

    @Override
    public void execute()
	{
        this.handler.invoke(this.sender,  this.args);
	}

	final ItemMovedEventHandler handler;
	final Object sender;
	final ItemMovedEventArgs args;
}
