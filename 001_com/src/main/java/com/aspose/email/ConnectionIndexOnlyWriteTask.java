/*
 * Wraps an output stream so that writeTo starts an asynchronous client write addressed only by an
 * integer, with no connection, callback or state. The returned handle is stored in a shared array.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ConnectionIndexOnlyWriteTask extends OutputStreamAdapter {
    /**
     * Only slot 0 is written, and it is replaced each time writeTo runs.
     */
    final IAsyncResult[] results;
    final int number;
    final ImapClient client;

    ConnectionIndexOnlyWriteTask(ImapClient client, OutputStream output, IAsyncResult[] results, int n) {
        super(output);
        this.client = client;
        this.results = results;
        this.number = n;
    }

    @Override
    public void writeTo(Stream stream) {
        // The caller picks up the started operation from results[0].
        this.results[0] = this.client.beginWrite(this.number, stream);
    }
}
