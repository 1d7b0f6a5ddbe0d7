package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

/**
 * Starts the prepared mailbox size command (STAT) under the session's timer lock and returns the started operation
 * through asyncResult[0].
 */
class BeginFetchAlternateTask extends Pop3Task {
    BeginFetchAlternateTask(Pop3Client client, IAsyncResult[] asyncResult, Pop3StatResponse[] operation, AsyncCallback callback, Object state) {
        this.client = client;
        this.asyncResult = asyncResult;
        this.operation = operation;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void run() {
        this.asyncResult[0] = this.operation[0].begin(this.callback, this.state);
    }

    final Pop3Client client;

    final IAsyncResult[] asyncResult;

    final Pop3StatResponse[] operation;

    final AsyncCallback callback;

    final Object state;
}
