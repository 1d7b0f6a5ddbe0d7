/*
 * Delegate type for item moved notifications. Subclasses implement invoke, and beginInvoke packs
 * the handler, sender, arguments, callback and state into an ItemMovedAsyncResult that
 * AsyncDelegateHelper runs asynchronously.
 */
package com.aspose.email;

import com.aspose.email.internal.threading.AsyncDelegateHelper;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

public abstract class ItemMovedEventHandler extends MulticastDelegate
{

    public abstract void invoke(Object sender, ItemMovedEventArgs e);

    public final IAsyncResult beginInvoke(Object sender, ItemMovedEventArgs e, AsyncCallback asyncCallback, Object object) {
        return AsyncDelegateHelper.beginInvokeAsync(new ItemMovedAsyncResult(this, this, asyncCallback, object, sender, e));
    }

    /**
     * Takes the IAsyncResult returned by beginInvoke and hands it to AsyncDelegateHelper together
     * with this handler.
     */
    public final void endInvoke(IAsyncResult ar) {
        AsyncDelegateHelper.endInvokeAsync(this, ar);
    }
}
