/*
 * Keeps a handler, a sender and the event data so the async base can run execute later, which
 * passes them to the handler.
 */
package com.aspose.email.system;

import com.aspose.email.internal.async.AsyncResultBase;

/**
 * A background call of an event handler.
 */
class EventHandlerAsyncCall<T extends EventArgs> extends AsyncResultBase
{
	private final EventHandler<T> handler;
	private final Object sender;
	private final EventArgs args;

	EventHandlerAsyncCall(EventHandler<T> handler, Delegate asyncDelegate, AsyncCallback callback, Object state, Object sender, EventArgs args)
	{
		super(asyncDelegate, callback, state);
		this.handler = handler;
		this.sender = sender;
		this.args = args;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void execute()
	{
		// Unchecked cast: nothing here confirms that args is actually a T.
		handler.invoke(sender, (T) args);
	}
}
