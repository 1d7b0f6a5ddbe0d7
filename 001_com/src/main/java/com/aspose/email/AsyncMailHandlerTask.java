/*
 * Asynchronous call that hands the stored MailMessage to the stored mail handler when it runs. The
 * delegate, callback and state go unchanged to AsyncCall.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

class AsyncMailHandlerTask extends com.aspose.email.internal.async.AsyncCall {
    final MailStorageConverter$MailHandler handler;
    final MailMessage message;

    AsyncMailHandlerTask(MailStorageConverter$MailHandler handler, Delegate del, AsyncCallback callback, Object state, MailMessage message) {
        super(del, callback, state);
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void invokeHandler() {
        // The message fixed at construction is the only argument the handler receives.
        this.handler.invoke(this.message);
    }
}
