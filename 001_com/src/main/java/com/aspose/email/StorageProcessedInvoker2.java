/*
 * Wraps a storage-processed event handler call as an async result: the constructor stores the
 * handler, state and event arguments, and execute calls the handler with the stored state and
 * event arguments.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

class StorageProcessedInvoker2 extends com.aspose.email.internal.async.AsyncResult
{
    final Object state;
    final StorageProcessedEventArgs eventArgs;
    final StorageProcessedEventHandler handler;
    StorageProcessedInvoker2(StorageProcessedEventHandler handler, Delegate method, AsyncCallback callback, Object source, Object state, StorageProcessedEventArgs eventArgs) 
    {
        super(method, callback, source);
        this.handler = handler;
        this.state = state;
        this.eventArgs = eventArgs; 
    }

    @Override
    public void execute()
    {
        handler.invoke(this.state, this.eventArgs);
    }

}
