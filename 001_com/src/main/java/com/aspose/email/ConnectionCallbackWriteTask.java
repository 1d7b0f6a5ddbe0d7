/*
 * Wraps an output stream so that writeTo starts an asynchronous client write for a connection and
 * a string id, with a callback but no state object. The returned handle is stored in an array that
 * the caller owns.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ConnectionCallbackWriteTask extends OutputStreamAdapter {
    /**
     * The array is held by reference, so the caller sees the value written at index 0. An empty
     * array makes writeTo fail.
     */
    final IAsyncResult[] results;
    final IConnection connection;
    final String id;
    final AsyncCallback callback;
    final ImapClient client;

    ConnectionCallbackWriteTask(ImapClient client, OutputStream output, IAsyncResult[] results, IConnection connection, String string, AsyncCallback asyncCallback) {
        super(output);
        this.client = client;
        this.results = results;
        this.connection = connection;
        this.id = string;
        this.callback = asyncCallback;
    }

    @Override
    public void writeTo(Stream stream) {
        // The caller picks up the started operation from results[0].
        this.results[0] = this.client.beginWrite(this.connection, this.id, stream, this.callback);
    }
}
