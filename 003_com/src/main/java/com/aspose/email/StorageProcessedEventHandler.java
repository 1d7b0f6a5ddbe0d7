/*
 * A delegate for storage processed events. Subclasses implement invoke. beginInvoke packs this
 * delegate, the callback, the state object, the sender and the arguments into a
 * StorageProcessedEventInvoker for DelegateHelper. endInvoke gives the returned IAsyncResult back
 * to DelegateHelper to finish the call.
 */
package com.aspose.email;

import com.aspose.email.internal.delegates.DelegateHelper;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

/** 
 Represents the method that will handle a storage processed event.
*/
public abstract class StorageProcessedEventHandler extends MulticastDelegate
{
    public abstract void invoke(Object sender, StorageProcessedEventArgs e);

    public final IAsyncResult beginInvoke(Object sender, StorageProcessedEventArgs e, AsyncCallback callback, Object obj)
    {
        return DelegateHelper.beginInvoke(new StorageProcessedEventInvoker(this, this, callback, obj, sender, e));
    }

    public final void endInvoke(IAsyncResult arg)
    {
        DelegateHelper.endInvoke(this, arg);
    }
}
