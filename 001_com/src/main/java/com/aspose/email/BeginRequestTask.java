package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

/**
 * Starts the prepared undelete command (RSET) under the session's timer lock and returns the started operation
 * through asyncResult[0].
 */
class BeginRequestTask extends Pop3Task {
    BeginRequestTask(Pop3Client client, IAsyncResult[] asyncResult, DefaultTextWrapper[] operation, AsyncCallback callback, Object state) {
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

    final DefaultTextWrapper[] operation;

    final AsyncCallback callback;

    final Object state;
}
