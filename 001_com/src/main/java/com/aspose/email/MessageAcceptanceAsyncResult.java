/*
 * Runs one message-acceptance callback as an asynchronous operation. The base class receives the
 * thunk, the completion callback and the caller state. execute calls the callback with the stored
 * message and passes the returned value back into the same callback through pushResult.
 */
package com.aspose.email;

import com.aspose.email.internal.async.AsyncResultBase;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

class MessageAcceptanceAsyncResult extends AsyncResultBase {
    final MessageAcceptanceCallback callback;
    final MapiMessage message;

    MessageAcceptanceAsyncResult(MessageAcceptanceCallback callback, Delegate asyncProcThunk,
                                 AsyncCallback callback1, Object asyncState, MapiMessage mapiMessage) {
        super(asyncProcThunk, callback1, asyncState);
        this.callback = callback;
        message = mapiMessage;
    }

    @Override
    public void execute() {
        this.callback.pushResult(this.callback.invoke(this.message));
    }
}
