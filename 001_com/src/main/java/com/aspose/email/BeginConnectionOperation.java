/*
 * Starts an asynchronous mailbox-status request as a Pop3Task. run hands the first session
 * handler, the callback and the state to Pop3Client.beginMailboxStatus and stores the returned
 * handle where the creator can read it.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

class BeginConnectionOperation extends Pop3Task {
    BeginConnectionOperation(Pop3Client client, IAsyncResult[] asyncResult, Pop3SessionHandler[] connections, AsyncCallback callback, Object state) {
        this.client = client;
        // One-element holder shared with the creator; run overwrites only index 0, which is how
        // the IAsyncResult leaves the task.
        this.asyncResult = asyncResult;
        this.connections = connections;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void run() {
        // Both arrays are read when run executes, not when the task is built, so connections[0]
        // must be set before the task runs.
        this.asyncResult[0] = this.client.beginMailboxStatus(this.connections[0], this.callback, this.state);
    }

    final Pop3Client client;

    final IAsyncResult[] asyncResult;

    final Pop3SessionHandler[] connections;

    final AsyncCallback callback;

    final Object state;
}
