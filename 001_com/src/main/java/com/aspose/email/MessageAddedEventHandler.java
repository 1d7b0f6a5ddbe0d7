package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

/** 
 Handler for the MessageAdded event.
 
*/
public abstract class MessageAddedEventHandler extends MulticastDelegate
{
	/** 
	 Handles the MessageAdded event.
	 
	 @param sender A object where the event occurs.
	 @param e A MessageAddedEventArgs object that contains the event data.
	*/
	public abstract void invoke (Object sender, MessageAddedEventArgs e);
	
	
	public final IAsyncResult beginInvoke (Object sender, MessageAddedEventArgs e, AsyncCallback callback, Object asyncState)
	{
		MessageAddedEventHandler thisCallback = this;
		return com.aspose.email.internal.async.AsyncDispatcher.dispatch(new MessageAddedAsyncResult(this, thisCallback, callback, asyncState, sender, e));
	}
	
	public final void endInvoke (IAsyncResult ar)
	{
		com.aspose.email.internal.async.AsyncDispatcher.complete(this, ar);
	}
	
}
