/*
 * Holds a message-added handler together with its sender and event arguments, so the base
 * asynchronous machinery can run it later. Each execute call invokes the handler with the stored
 * values. Nothing is returned to the caller.
 */
package com.aspose.email;

import com.aspose.email.internal.async.AsyncResultBase;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

class MessageAddedAsyncResult extends AsyncResultBase {
    final MessageAddedEventHandler handler;

    final Object sender;
    final MessageAddedEventArgs args;

    MessageAddedAsyncResult(MessageAddedEventHandler handler, Delegate asyncProcThunk, AsyncCallback callback1,
                            Object asyncState, Object sender, MessageAddedEventArgs args) {
        super(asyncProcThunk, callback1, asyncState);
        this.handler = handler;
        this.sender = sender;
        this.args = args;
    }

    @Override
    public void execute() {
        handler.invoke(sender, args);
    }

}
