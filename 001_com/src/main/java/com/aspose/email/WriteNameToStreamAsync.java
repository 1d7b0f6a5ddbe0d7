/*
 * Defers a save. The output goes to the base adapter, and writeTo passes its stream and the stored
 * unique id to the client.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.io.Stream;

/**
 * Runs Pop3Client.saveMessageByUniqueIdDefault with the output stream (the message is written into it).
 */
class WriteNameToStreamAsync extends OutputStreamAdapter {
    final Pop3Client client;
    final String uniqueId;

    WriteNameToStreamAsync(Pop3Client client, java.io.OutputStream output, String uniqueId) {
        super(output);
        this.client = client;
        this.uniqueId = uniqueId;
    }

    @Override
    public void writeTo(Stream stream) {
        this.client.saveMessageByUniqueIdDefault(this.uniqueId, stream);
    }
}
