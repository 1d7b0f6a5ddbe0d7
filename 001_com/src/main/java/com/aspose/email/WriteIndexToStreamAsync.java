/*
 * Defers a save. The output stream goes to the base adapter, and writeTo passes its stream and the
 * stored sequence number to the client.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.io.Stream;

/**
 * Runs Pop3Client.saveMessageByNumberDefault with the output stream (the message is written into it).
 */
class WriteIndexToStreamAsync extends OutputStreamAdapter {
    final Pop3Client client;
    final int sequenceNumber;

    WriteIndexToStreamAsync(Pop3Client client, java.io.OutputStream output, int sequenceNumber) {
        super(output);
        this.client = client;
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public void writeTo(Stream stream) {
        this.client.saveMessageByNumberDefault(this.sequenceNumber, stream);
    }
}
