package com.aspose.email;

import com.aspose.email.system.AsyncCallback;

import com.aspose.email.system.Delegate;

/**
 * A domain-validating handler invoked in the background (the asynchronous call beginInvoke starts).
 */
class DomainValidatingEventHandlerAsyncCall extends com.aspose.email.internal.async.AsyncDelegateCall
{
	final Object state;
	final DomainValidatingEventArgs eventArgs;
	final DomainValidatingEventHandler handler;
		
	DomainValidatingEventHandlerAsyncCall(DomainValidatingEventHandler handler, Delegate d, AsyncCallback callback,  Object asyncState, Object state, DomainValidatingEventArgs eventArgs)
	{
		super(d, callback, asyncState);
		
		this.handler = handler;
		this.state = state;
		this.eventArgs = eventArgs;
	}
		
	@Override
	public void invokeHandler()
	{		
		handler.invoke(state, eventArgs);
	}		
}
