/*
 * An async delegate call that carries a SyntaxValidatingEventHandler together with its state and
 * event arguments; the delegate, callback and async state go to the base. invokeHandler calls the
 * handler with the stored state and arguments.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

class SyntaxValidatingAsyncCall extends com.aspose.email.internal.async.AsyncDelegateCall
{
	final Object state;
	final SyntaxValidatingEventArgs eventArgs;
	final SyntaxValidatingEventHandler handler;
		
	SyntaxValidatingAsyncCall(SyntaxValidatingEventHandler handler, Delegate d, AsyncCallback callback,  Object asyncState, Object state, SyntaxValidatingEventArgs eventArgs)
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
