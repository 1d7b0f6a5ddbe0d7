/*
 * Wraps an output stream so that writeTo passes the received Stream, a connection and a string id
 * to the client's write call. Its result is not kept, and any exception reaches the caller of
 * writeTo.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ConnectionStringDirectWriteTask extends OutputStreamAdapter {
    final IConnection connection;
    final String id;
    final ImapClient client;

    ConnectionStringDirectWriteTask(ImapClient client, OutputStream output, IConnection connection, String string) {
        super(output);
        this.client = client;
        this.connection = connection;
        this.id = string;
    }

    @Override
    public void writeTo(Stream stream) {
        this.client.write(this.connection, this.id, stream);
    }
}
