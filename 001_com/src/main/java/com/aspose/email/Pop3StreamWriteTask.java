package com.aspose.email;

import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * Stream adapter that, when asked to write, starts saving the message with the stored number over
 * the stored connection into the given Stream.
 */
class Pop3StreamWriteTask extends com.aspose.email.internal.streams.StreamAdapter {
    Pop3StreamWriteTask(Pop3Client client, OutputStream dest, IAsyncResult[] asyncResult, IConnection connection, int messageIndex) {
        super(dest);
        this.client = client;
        this.asyncResult = asyncResult;
        this.connection = connection;
        this.messageIndex = messageIndex;
    }

    @Override
    public void writeTo(Stream dest) {
        // Only begins the save; the returned IAsyncResult goes into slot 0 so the creator can
        // track or end it.
        this.asyncResult[0] = this.client.beginSaveByNumber(this.connection, this.messageIndex, dest);
    }

    final Pop3Client client;

    final IAsyncResult[] asyncResult;

    final IConnection connection;

    final int messageIndex;
}
