package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

/**
 * Defers the begin call of an IndexedCommand into a Pop3Task. run takes the command from slot 0 of
 * its holder, begins it with the callback and state, and writes the returned IAsyncResult into
 * slot 0 of the result holder.
 */
class Pop3BeginRequestTask extends Pop3Task {
    Pop3BeginRequestTask(Pop3Client client, IAsyncResult[] asyncResult, IndexedCommand[] indexedCommand, AsyncCallback callback, Object state) {
        this.client = client;
        this.asyncResult = asyncResult;
        this.indexedCommand = indexedCommand;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void run() {
        // Reading indexedCommand[0] here, not in the constructor, lets the creator supply the
        // command after building the task.
        this.asyncResult[0] = this.indexedCommand[0].begin(this.callback, this.state);
    }

    final Pop3Client client;

    final IAsyncResult[] asyncResult;

    final IndexedCommand[] indexedCommand;

    final AsyncCallback callback;

    final Object state;
}
