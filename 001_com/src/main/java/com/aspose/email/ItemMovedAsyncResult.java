package com.aspose.email;

import com.aspose.email.internal.async.AsyncResultBase;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

/**
 * <p>Asynchronous call of an ItemMoved event handler (its beginInvoke).</p>
 */
class ItemMovedAsyncResult extends AsyncResultBase
{
	final ItemMovedEventHandler handler;
	final Object sender;
	final ItemMovedEventArgs args;

	ItemMovedAsyncResult(ItemMovedEventHandler handler, Delegate asyncProcThunk, AsyncCallback callback, Object asyncState,
			Object sender, ItemMovedEventArgs args)
	{
		super(asyncProcThunk, callback, asyncState);
		this.handler = handler;
		this.sender = sender;
		this.args = args;
	}

	@Override
	public void execute()
	{
		handler.invoke(sender, args);
	}
}
