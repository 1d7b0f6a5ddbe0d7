/*
 * Adapts an output stream so that, when writeTo receives a Stream, the client starts an
 * asynchronous write keyed by a connection and a string id, with a callback and a state object.
 * The returned handle is published through a one-slot array that the caller shares.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ConnectionCallbackStateWriteTask extends OutputStreamAdapter {
    /**
     * The caller keeps this same array. Only index 0 is written, so an empty array makes writeTo
     * throw ArrayIndexOutOfBoundsException.
     */
    final IAsyncResult[] results;
    final IConnection connection;
    final String id;
    final AsyncCallback callback;
    final Object state;
    final ImapClient client;

    ConnectionCallbackStateWriteTask(ImapClient client, OutputStream output, IAsyncResult[] results, IConnection connection, String string, AsyncCallback asyncCallback, Object object) {
        super(output);
        this.client = client;
        this.results = results;
        this.connection = connection;
        this.id = string;
        this.callback = asyncCallback;
        this.state = object;
    }

    @Override
    public void writeTo(Stream stream) {
        // The caller picks up the started operation from results[0].
        this.results[0] = this.client.beginWrite(this.connection, this.id, stream, this.callback, this.state);
    }
}
