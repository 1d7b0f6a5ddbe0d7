/*
 * Starts an asynchronous per-message info request as a Pop3Task. run passes the first session
 * handler, the stored message index, the callback and the state to
 * Pop3Client.beginGetMessageInfoCommand and stores the returned handle in slot 0 of the holder.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

class BeginIndexOnlyOperation extends Pop3Task {
    BeginIndexOnlyOperation(Pop3Client client, IAsyncResult[] asyncResult, Pop3SessionHandler[] connections, int messageIndex, AsyncCallback callback, Object state) {
        this.client = client;
        this.asyncResult = asyncResult;
        this.connections = connections;
        this.messageIndex = messageIndex;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void run() {
        // The index is passed through unchanged; no range check happens here.
        this.asyncResult[0] = this.client.beginGetMessageInfoCommand(this.connections[0], this.messageIndex, this.callback, this.state);
    }

    final Pop3Client client;

    final IAsyncResult[] asyncResult;

    final Pop3SessionHandler[] connections;

    final int messageIndex;

    final AsyncCallback callback;

    final Object state;
}
