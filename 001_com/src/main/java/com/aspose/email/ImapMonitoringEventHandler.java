package com.aspose.email;

import com.aspose.email.internal.async.AsyncInvoker;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

/**
 Represents the method that will handle the event occurring for adding, removing or clearing an ImapMessageInfo dynamic collection.
*/
public abstract class ImapMonitoringEventHandler extends MulticastDelegate
{

    public abstract void invoke(Object sender, ImapMonitoringEventArgs e);
    public final IAsyncResult beginInvoke(Object sender, ImapMonitoringEventArgs e, AsyncCallback callback, Object object)
    {
        return AsyncInvoker.begin(new ImapMonitoringAsyncResult(this, this, callback, object, sender, e));
    }
    public final void endInvoke(IAsyncResult result)
    {
        AsyncInvoker.end(this, result);
    }   
}
