package com.aspose.email;

import com.aspose.email.internal.async.AsyncInvoker;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

/**
 * This handler class specify a handler to the message being added event.
 */
public abstract class MessageAddedEventHandler extends MulticastDelegate
{
    /**
     * Invokes.
     *
     * @param sender The sender.
     * @param args   The <see cref="MessageAddedEventArgs"/> instance containing the event data.
     */
    public abstract void invoke(Object sender, MessageAddedEventArgs args);

    /**
     * Begins the invoke.
     *
     * @param sender The sender.
     * @param args The <see cref="MessageAddedEventArgs"/> instance containing the event data.
     * @param callback The callback.
     * @param object The object.
     * @return <see cref="IAsyncResult"/>.
     */
    public final IAsyncResult beginInvoke(Object sender, MessageAddedEventArgs args,
			AsyncCallback callback, Object object)
    {
        return AsyncInvoker.begin(new MessageAddedAsyncState(this, this, callback, object, sender, args));
    }

    /**
     * Ends the invoke.
     *
     * @param result The result.
     */
    public final void endInvoke(IAsyncResult result)
    {
        AsyncInvoker.end(this, result);
    }
}
