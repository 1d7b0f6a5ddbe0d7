/*
 * Callback type that receives each MailMessage. invoke runs it directly. beginInvoke wraps the
 * call in an AsyncMailHandlerTask started through AsyncHelper, and endInvoke takes the
 * IAsyncResult returned by beginInvoke to finish that call.
 */
package com.aspose.email;

import com.aspose.email.internal.async.AsyncHelper;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

/**
*   Represents mail handler used in PersonalStorage files conversion methods
***/
public abstract class MailStorageConverter$MailHandler extends MulticastDelegate
{
	public abstract void invoke(MailMessage message);
	
	public final IAsyncResult beginInvoke(MailMessage message, AsyncCallback callback, Object object)
	{
		return AsyncHelper.beginInvoke(new AsyncMailHandlerTask(this, this, callback, object, message));
	}
	
	public final void endInvoke(IAsyncResult result)
	{
		AsyncHelper.endInvoke(this, result);
	}
	
}
