/*
 * Packages a call to a validation handler so it can run asynchronously. The base class keeps the
 * delegate, callback and async state, while this class keeps the handler, payload and event
 * arguments for invokeHandler.
 */
package com.aspose.email;

import com.aspose.email.internal.async.AsyncInvocation;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

class MailServerValidatingTask extends AsyncInvocation
{
	final Object state;
	final MailServerValidatingEventArgs eventArgs;
	final MailServerValidatingEventHandler handler;

	MailServerValidatingTask(MailServerValidatingEventHandler ref, Delegate delegateInstance, AsyncCallback callback, Object asyncState, Object payload, MailServerValidatingEventArgs eventData)
	{
		super(delegateInstance, callback, asyncState);
		handler = ref;
		state = payload;
		eventArgs = eventData;
	}

	@Override
	public void invokeHandler()
	{
		// The stored payload, not the async state, is passed as the sender argument.
		handler.invoke(state, eventArgs);
	}
}
