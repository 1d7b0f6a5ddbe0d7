package com.aspose.email;

import com.aspose.email.internal.util.TypeCasts;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

/** 
 Represents the method that is resposible for the acceptance or rejection of receiving the current message.
 <remarks> This delegate is defined to accept the message when invoked, false can be returned to reject receiving the message.</remarks>
*/
public abstract class MessageAcceptanceCallback extends MulticastDelegate
{
	/** 
	 Informs the user of the arrival of the current message. Check message content to decide the acceptance of the current message.
	 
	 @param message The MapiMessage to handle with.
	 @return Whether accept the message or not.
	*/
	public abstract boolean invoke (MapiMessage message);
	
	
	public final IAsyncResult beginInvoke (MapiMessage message, AsyncCallback callback, Object asyncState)
	{
		MessageAcceptanceCallback thisCallback = this;
		return com.aspose.email.internal.async.AsyncDispatcher.dispatch(new MessageAcceptanceAsyncResult(this, thisCallback, callback, asyncState, message));
	}
	
	public final boolean endInvoke (IAsyncResult ar)
	{
		com.aspose.email.internal.async.AsyncDispatcher.complete(this, ar);
		return TypeCasts.cast(peekResult(), boolean.class);
	}
	
}
