/*
 * Callback type that receives each MailMessage read during MBOX-to-PST conversion; subclasses
 * implement invoke, and beginInvoke and endInvoke run it asynchronously through the shared async
 * invoker, with each pair of calls matched by its IAsyncResult.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

public abstract class MailStorageConverter$MailHandler extends MulticastDelegate {
    public abstract void invoke(MailMessage message);

    public final IAsyncResult beginInvoke(MailMessage message, AsyncCallback callback, Object state) {
        return com.aspose.email.internal.async.AsyncInvoker.beginInvoke(new MailHandlerInvocation(this, this, callback, state, message));
    }

    public final void endInvoke(IAsyncResult asyncResult) {
        com.aspose.email.internal.async.AsyncInvoker.endInvoke(this, asyncResult);
    }
}
