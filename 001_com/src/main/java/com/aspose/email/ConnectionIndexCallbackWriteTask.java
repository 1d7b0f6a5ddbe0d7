/*
 * Wraps an output stream so that writeTo starts an asynchronous client write for a connection and
 * an integer, with a callback and no state object. The handle is left in a one-slot array shared
 * with the caller.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ConnectionIndexCallbackWriteTask extends OutputStreamAdapter {
    /**
     * The array is shared by reference. writeTo overwrites index 0 on every call, so only the most
     * recent handle is kept.
     */
    final IAsyncResult[] results;
    final IConnection connection;
    final int number;
    final AsyncCallback callback;
    final ImapClient client;

    ConnectionIndexCallbackWriteTask(ImapClient client, OutputStream output, IAsyncResult[] results, IConnection connection, int n, AsyncCallback asyncCallback) {
        super(output);
        this.client = client;
        this.results = results;
        this.connection = connection;
        this.number = n;
        this.callback = asyncCallback;
    }

    @Override
    public void writeTo(Stream stream) {
        // The caller picks up the started operation from results[0].
        this.results[0] = this.client.beginWrite(this.connection, this.number, stream, this.callback);
    }
}
