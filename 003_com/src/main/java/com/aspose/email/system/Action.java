package com.aspose.email.system;

import com.aspose.email.internal.async.AsyncInvoker;

/**
 * Encapsulates a method that has a single parameter and does not return a value.
 * 
 * @param <T>
 * The type of the parameter of the method that this delegate encapsulates.
 * 
 */
public abstract class Action<T> extends MulticastDelegate {
    /**
     * Invokes the encapsulated method.
     * 
     * @param obj the argument passed to the method
     */
    public abstract void invoke(T obj);

    /**
     * Packs obj, callback and state for AsyncInvoker. Keep the returned result for endInvoke.
     */
    public final IAsyncResult beginInvoke(T obj, AsyncCallback callback, Object state) {
        ActionAsyncState param = new ActionAsyncState(this, this, callback, state, obj);
        return AsyncInvoker.beginInvoke(param);
    }

    /**
     * The result passed here should come from this delegate's beginInvoke.
     */
    public final void endInvoke(IAsyncResult result) {
        AsyncInvoker.endInvoke(this, result);
    }

}
