/*
 * Wraps an output stream so that writeTo starts an asynchronous client write for a connection and
 * a string id, with no callback or state object. The returned handle is stored in a shared array.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class StreamWriteConnectionTask extends OutputStreamAdapter {
    /**
     * Only index 0 is set, so the array must hold at least one element. The caller reads it after
     * writeTo.
     */
    final IAsyncResult[] results;
    final IConnection connection;
    final String id;
    final ImapClient client;

    StreamWriteConnectionTask(ImapClient client, OutputStream output, IAsyncResult[] results, IConnection connection, String string) {
        super(output);
        this.client = client;
        this.results = results;
        this.connection = connection;
        this.id = string;
    }

    @Override
    public void writeTo(Stream stream) {
        // The caller picks up the started operation from results[0].
        this.results[0] = this.client.beginWrite(this.connection, this.id, stream);
    }
}
