/*
 * Defers the begin call of a Pop3BeginOperation into a Pop3Task. run reads the operation from slot
 * 0 of its holder array, begins it with the stored callback and state, and writes the IAsyncResult
 * into slot 0 of the result holder.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

class BeginTaskOperation extends Pop3Task {
    BeginTaskOperation(Pop3Client client, IAsyncResult[] asyncResult, Pop3BeginOperation[] beginOperation, AsyncCallback callback, Object state) {
        this.client = client;
        this.asyncResult = asyncResult;
        this.beginOperation = beginOperation;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void run() {
        // The operation is taken from the array at run time, so the holder may be filled after
        // construction but must be filled before run.
        this.asyncResult[0] = this.beginOperation[0].begin(this.callback, this.state);
    }

    final Pop3Client client;

    final IAsyncResult[] asyncResult;

    final Pop3BeginOperation[] beginOperation;

    final AsyncCallback callback;

    final Object state;
}
