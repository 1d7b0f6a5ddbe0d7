/*
 * Defines the callback type for IMAP monitoring events, where subclasses implement invoke.
 * beginInvoke wraps a call to invoke in an ImapMonitoringInvokeCall and hands it to AsyncInvoker,
 * and endInvoke gives the resulting IAsyncResult back to the same invoker to finish the call.
 */
package com.aspose.email;

import com.aspose.email.internal.async.AsyncInvoker;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

public abstract class ImapMonitoringEventHandler extends MulticastDelegate
{
    public abstract void invoke(Object sender, ImapMonitoringEventArgs e);

    public final IAsyncResult beginInvoke(Object sender, ImapMonitoringEventArgs e, AsyncCallback callback, Object object)
    {
        return AsyncInvoker.beginInvoke(new ImapMonitoringInvokeCall(this, this, callback, object, sender, e));
    }

    public final void endInvoke(IAsyncResult result)
    {
        AsyncInvoker.endInvoke(this, result);
    }
}
