/*
 * Wraps an output stream so that writeTo hands the received Stream, a connection and an integer to
 * the client's write call. Nothing is returned or stored.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ConnectionIndexDirectWriteTask extends OutputStreamAdapter {
    final IConnection connection;
    final int number;
    final ImapClient client;

    ConnectionIndexDirectWriteTask(ImapClient client, OutputStream output, IConnection connection, int n) {
        super(output);
        this.client = client;
        this.connection = connection;
        this.number = n;
    }

    @Override
    public void writeTo(Stream stream) {
        // Any exception from the client's write reaches the caller of writeTo unchanged.
        this.client.write(this.connection, this.number, stream);
    }
}
