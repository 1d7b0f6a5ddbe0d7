package com.aspose.email;

import com.aspose.email.internal.async.AsyncInvoker;
import com.aspose.email.internal.util.ObjectConverter;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

/**
 * Represents the method that handles message acceptance event callback.
 */
public abstract class MessageAcceptanceCallback extends MulticastDelegate
{
    /**
     * Invokes the specified message.
     *
     * @param message The message.
     * @return the boolean
     */
    public abstract boolean invoke(MapiMessage message);

    /**
     * Begins the invoke.
     *
     * @param message The message.
     * @param callback The callback.
     * @param object The object.
     * @return <see cref="IAsyncResult"/>.
     */
    public final IAsyncResult beginInvoke(MapiMessage message, AsyncCallback callback,
			Object object)
    {
        return AsyncInvoker.begin(new MessageAcceptanceAsyncState(this, this, callback, object, message));
    }

    /**
     * Ends the invoke.
     *
     * @param result The result.
     * @return true, if successful
     */
    public final boolean endInvoke(IAsyncResult result)
    {
        AsyncInvoker.end(this, result);
        return ObjectConverter.<Boolean>convert(peekResult(), boolean.class);
    }
}
