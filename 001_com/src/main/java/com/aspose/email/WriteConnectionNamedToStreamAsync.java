/*
 * Defers a save. The Java output stream goes to the base adapter, and writeTo passes the stream it
 * receives to the client's save call, along with the connection and unique id fixed at
 * construction.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.io.Stream;

/**
 * Runs Pop3Client.saveMessageByUniqueIdOnConnection with the output stream (the message is written into it).
 */
class WriteConnectionNamedToStreamAsync extends OutputStreamAdapter {
    final Pop3Client client;
    final IConnection connection;
    final String uniqueId;

    WriteConnectionNamedToStreamAsync(Pop3Client client, java.io.OutputStream output, IConnection connection, String uniqueId) {
        super(output);
        this.client = client;
        this.connection = connection;
        this.uniqueId = uniqueId;
    }

    @Override
    public void writeTo(Stream stream) {
        this.client.saveMessageByUniqueIdOnConnection(this.connection, this.uniqueId, stream);
    }
}
