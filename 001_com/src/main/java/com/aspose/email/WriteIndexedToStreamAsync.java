/*
 * Defers a save on a given connection. The output goes to the base adapter, and writeTo hands its
 * stream, the stored connection and the sequence number to the client.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.io.Stream;

/**
 * Runs Pop3Client.saveMessageByNumberOnConnection with the output stream (the message is written into it).
 */
class WriteIndexedToStreamAsync extends OutputStreamAdapter {
    final Pop3Client client;
    final IConnection connection;
    final int sequenceNumber;

    WriteIndexedToStreamAsync(Pop3Client client, java.io.OutputStream output, IConnection connection, int sequenceNumber) {
        super(output);
        this.client = client;
        this.connection = connection;
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public void writeTo(Stream stream) {
        this.client.saveMessageByNumberOnConnection(this.connection, this.sequenceNumber, stream);
    }
}
