/*
 * Calls begin on the Pop3StatResponse in operations[0] with the stored callback and state when run
 * as a Pop3Task, and stores the returned IAsyncResult in results[0].
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

class StoreBeginOpAction extends Pop3Task
{

    StoreBeginOpAction(Pop3Client pop, IAsyncResult[] results, Pop3StatResponse[] operations, AsyncCallback callback, Object state)
    {
        this.client = pop;
        this.results = results;
        this.operations = operations;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void run()
    {
        // Until run executes, results[0] keeps whatever the caller put there.
        results[0] = operations[0].begin(callback, state);
    }

    final IAsyncResult results[];
    final Pop3StatResponse operations[];
    final AsyncCallback callback;
    final Object state;
    final Pop3Client client;
}
