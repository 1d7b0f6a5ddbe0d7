package com.aspose.email;

import com.aspose.email.internal.async.AsyncHelper;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

/**
*   Represents the method that will handle the MailServerValidating
* event of a MailMessageCollection.
***/
public abstract class MailServerValidatingEventHandler extends MulticastDelegate
{
	/**
	 * Handles the event.
	 
	 
	 @param sender The source where the event originated. 
	 @param e A MailServerValidatingEventArgs that contains the event data. 
	*/
	public abstract void invoke(Object sender, MailServerValidatingEventArgs e );
	
	public final IAsyncResult beginInvoke(Object sender, MailServerValidatingEventArgs e, AsyncCallback callback, Object object)
	{
		return AsyncHelper.beginInvoke(new MailServerValidatingTask(this, this, callback, object, sender, e));
	}
	
	public final void endInvoke(IAsyncResult result)
	{
		AsyncHelper.endInvoke(this, result);
	}
	
}
