/*
 * Wraps an output stream so that writeTo starts an asynchronous client write for a connection and
 * an integer, without a callback or state. The returned handle is published through an array that
 * the caller owns.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ConnectionIndexWriteTask extends OutputStreamAdapter {
    /**
     * The caller keeps this same array and reads index 0 after writeTo. An empty array makes
     * writeTo throw.
     */
    final IAsyncResult[] results;
    final IConnection connection;
    final int number;
    final ImapClient client;

    ConnectionIndexWriteTask(ImapClient client, OutputStream output, IAsyncResult[] results, IConnection connection, int n) {
        super(output);
        this.client = client;
        this.results = results;
        this.connection = connection;
        this.number = n;
    }

    @Override
    public void writeTo(Stream stream) {
        // The caller picks up the started operation from results[0].
        this.results[0] = this.client.beginWrite(this.connection, this.number, stream);
    }
}
