/*
 * Wraps an output stream so that writeTo starts an asynchronous client write addressed only by a
 * string id, with no connection, callback or state. The returned handle is left in a shared array.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ConnectionStringWriteTask extends OutputStreamAdapter {
    /**
     * The caller reads index 0 once writeTo has run. An empty array makes writeTo throw.
     */
    final IAsyncResult[] results;
    final String id;
    final ImapClient client;

    ConnectionStringWriteTask(ImapClient client, OutputStream output, IAsyncResult[] results, String string) {
        super(output);
        this.client = client;
        this.results = results;
        this.id = string;
    }

    @Override
    public void writeTo(Stream stream) {
        // The caller picks up the started operation from results[0].
        this.results[0] = this.client.beginWrite(this.id, stream);
    }
}
