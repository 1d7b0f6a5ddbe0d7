/*
 * Wraps an output stream so that writeTo starts an asynchronous client write addressed by an
 * integer alone. It passes a callback and a state object but no connection, and stores the
 * returned handle in a shared array.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class IndexCallbackStateWriteTask extends OutputStreamAdapter {
    /**
     * Index 0 is overwritten on each writeTo call, and the array must not be empty.
     */
    final IAsyncResult[] results;
    final int number;
    final AsyncCallback callback;
    final Object state;
    final ImapClient client;

    IndexCallbackStateWriteTask(ImapClient client, OutputStream output, IAsyncResult[] results, int n, AsyncCallback asyncCallback, Object object) {
        super(output);
        this.client = client;
        this.results = results;
        this.number = n;
        this.callback = asyncCallback;
        this.state = object;
    }

    @Override
    public void writeTo(Stream stream) {
        // The caller picks up the started operation from results[0].
        this.results[0] = this.client.beginWrite(this.number, stream, this.callback, this.state);
    }
}
