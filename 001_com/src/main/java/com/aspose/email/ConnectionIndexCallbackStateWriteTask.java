/*
 * Wraps an output stream so that writeTo starts an asynchronous client write addressed by a
 * connection and an integer rather than a string id, passing a callback and a state object. The
 * returned handle goes into a shared array.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ConnectionIndexCallbackStateWriteTask extends OutputStreamAdapter {
    final IConnection connection;
    /**
     * The caller reads this out-slot after writeTo runs. Only index 0 is set, so the array needs
     * at least one element.
     */
    final IAsyncResult[] results;
    final int number;
    final AsyncCallback callback;
    final Object state;
    final ImapClient client;

    ConnectionIndexCallbackStateWriteTask(ImapClient client, OutputStream output, IAsyncResult[] results, IConnection connection, int n, AsyncCallback asyncCallback, Object object) {
        super(output);
        this.client = client;
        this.results = results;
        this.connection = connection;
        this.number = n;
        this.callback = asyncCallback;
        this.state = object;
    }

    @Override
    public void writeTo(Stream stream) {
        // The caller picks up the started operation from results[0].
        this.results[0] = this.client.beginWrite(this.connection, this.number, stream, this.callback, this.state);
    }
}
