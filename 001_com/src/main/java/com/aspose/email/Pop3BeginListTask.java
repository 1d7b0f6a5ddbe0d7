package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

/**
 * Defers the begin call of a NamedItemImpl into a Pop3Task. run reads the item from slot 0 of its
 * holder, begins it with the stored callback and state, and stores the IAsyncResult in slot 0 of
 * the result holder.
 */
class Pop3BeginListTask extends Pop3Task {
    Pop3BeginListTask(Pop3Client client, IAsyncResult[] asyncResult, NamedItemImpl[] namedItemImpl, AsyncCallback callback, Object state) {
        this.client = client;
        this.asyncResult = asyncResult;
        this.namedItemImpl = namedItemImpl;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void run() {
        // The item is read at run time, so its holder must be filled before the task runs.
        this.asyncResult[0] = this.namedItemImpl[0].begin(this.callback, this.state);
    }

    final Pop3Client client;

    final IAsyncResult[] asyncResult;

    final NamedItemImpl[] namedItemImpl;

    final AsyncCallback callback;

    final Object state;
}
