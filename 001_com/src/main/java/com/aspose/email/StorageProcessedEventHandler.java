/*
 * Delegate for storage-processed events: subclasses implement invoke, beginInvoke wraps sender and
 * args in a StorageProcessedInvoker2 run through AsyncDispatcher, and endInvoke hands the returned
 * IAsyncResult back to that dispatcher.
 */
package com.aspose.email;

import com.aspose.email.internal.async.AsyncDispatcher;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

public abstract class StorageProcessedEventHandler extends MulticastDelegate
{
	public abstract void invoke(Object sender, StorageProcessedEventArgs e);

	public final IAsyncResult beginInvoke(Object sender, StorageProcessedEventArgs e, AsyncCallback callback, Object object)
	{
		return AsyncDispatcher.begin(new StorageProcessedInvoker2(this, this, callback, object, sender, e));
	}

	public final void endInvoke(IAsyncResult asyncResult)
	{
		AsyncDispatcher.end(this, asyncResult);
	}
}
