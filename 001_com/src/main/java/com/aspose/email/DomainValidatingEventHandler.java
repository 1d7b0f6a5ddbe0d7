/*
 * Delegate type for domain validation callbacks: subclasses implement invoke. beginInvoke wraps
 * sender and event args in an async call object passed to AsyncDelegateHelper. endInvoke takes the
 * IAsyncResult that beginInvoke returned to complete that call.
 */
package com.aspose.email;

import com.aspose.email.internal.threading.AsyncDelegateHelper;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

/** 
 Redirects calls to a callback method.
*/
public abstract class DomainValidatingEventHandler extends MulticastDelegate
{
    public abstract void invoke(Object sender, DomainValidatingEventArgs e);

    public final IAsyncResult beginInvoke(Object sender, DomainValidatingEventArgs e, AsyncCallback callback, Object asyncState)
    {
        return AsyncDelegateHelper.beginInvokeAsync(new DomainValidatingEventHandlerAsyncCall(this, this, callback, asyncState, sender, e));
    }

    public final void endInvoke(IAsyncResult asyncResult)
    {
        AsyncDelegateHelper.endInvokeAsync(this, asyncResult);
    }

}
