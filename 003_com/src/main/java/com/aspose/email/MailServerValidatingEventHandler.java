/*
 * Abstract delegate for mail server validation events: subclasses implement invoke, beginInvoke
 * wraps the call in an invocation handed to AsyncInvoker, and endInvoke passes the resulting
 * handle back to it.
 */
package com.aspose.email;

import com.aspose.email.internal.async.AsyncInvoker;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

public abstract class MailServerValidatingEventHandler extends MulticastDelegate
{


    public abstract void invoke(Object sender, MailServerValidatingEventArgs e);

    /**
     * The sender and args are captured in the invocation together with the callback and state
     * object.
     */
    public final IAsyncResult beginInvoke(Object sender, MailServerValidatingEventArgs args, AsyncCallback callback, Object object) {

        return AsyncInvoker.beginInvoke(new MailServerValidatingInvocation(this, this, callback, object, sender, args));
    }

    /// <summary>
    /// Ends asynchronous invoke operation
    /// </summary>
    public final void endInvoke(IAsyncResult asynResult)
    {
        AsyncInvoker.endInvoke(this, asynResult);
    }

}
