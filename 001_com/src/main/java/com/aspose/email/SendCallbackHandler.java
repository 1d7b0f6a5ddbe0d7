package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

/**
 * Completion of a command's asynchronous send: the finished operation is handed on to the continuation the
 * command passed as the operation's state.
 */
final class SendCallbackHandler {
    private SendCallbackHandler() {
    }

    static void handleCallback(IAsyncResult ar) {
        Object state = ar.getAsyncState();
        // A state that is not an AsyncCallback, null included, leaves the finished operation with
        // no continuation.
        if (state instanceof AsyncCallback) {
            ((AsyncCallback) state).invoke(ar);
        }
    }
}
