/*
 * Wraps an output stream so that writeTo starts an asynchronous client write addressed by a string
 * id alone, with no connection. It passes a callback and a state object and stores the returned
 * handle in a shared array.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ConnectionStringCallbackStateWriteTask extends OutputStreamAdapter {
    /**
     * The array needs at least one element, and writeTo replaces index 0 on each call.
     */
    final IAsyncResult[] results;
    final String id;
    final AsyncCallback callback;
    final ImapClient client;
    final Object state;

    ConnectionStringCallbackStateWriteTask(ImapClient client, OutputStream output, IAsyncResult[] results, String string, AsyncCallback asyncCallback, Object object) {
        super(output);
        this.client = client;
        this.results = results;
        this.id = string;
        this.callback = asyncCallback;
        this.state = object;
    }

    @Override
    public void writeTo(Stream stream) {
        // The caller picks up the started operation from results[0].
        this.results[0] = this.client.beginWrite(this.id, stream, this.callback, this.state);
    }
}
