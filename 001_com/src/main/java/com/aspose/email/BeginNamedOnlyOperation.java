/*
 * Starts an asynchronous message-info lookup by unique id as a Pop3Task. run passes the first
 * session handler, the stored uidl string, the callback and the state to
 * Pop3Client.beginGetMessageInfoByUniqueId and publishes the result handle through slot 0.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

class BeginNamedOnlyOperation extends Pop3Task {
    BeginNamedOnlyOperation(Pop3Client client, IAsyncResult[] asyncResult, Pop3SessionHandler[] connections, String uidl, AsyncCallback callback, Object state) {
        this.client = client;
        this.asyncResult = asyncResult;
        this.connections = connections;
        this.uidl = uidl;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void run() {
        // The uidl is forwarded as given; no null or empty check is made before the call.
        this.asyncResult[0] = this.client.beginGetMessageInfoByUniqueId(this.connections[0], this.uidl, this.callback, this.state);
    }

    final Pop3Client client;

    final IAsyncResult[] asyncResult;

    final Pop3SessionHandler[] connections;

    final String uidl;

    final AsyncCallback callback;

    final Object state;
}
