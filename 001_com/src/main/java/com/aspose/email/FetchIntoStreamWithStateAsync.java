package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * Starts saving a POP3 message by sequence number, with a callback and a state into the output stream, and returns the started operation
 * through results[0].
 */
class FetchIntoStreamWithStateAsync extends OutputStreamAdapter {
    final Pop3Client client;
    /**
     * Held by reference, so the caller's array sees the assignment. A null or empty array fails
     * only when writeTo runs.
     */
    final IAsyncResult[] results;
    final IConnection connection;
    final int sequenceNumber;
    final AsyncCallback callback;
    final Object state;

    FetchIntoStreamWithStateAsync(Pop3Client client, OutputStream output, IAsyncResult[] results, IConnection connection, int sequenceNumber, AsyncCallback callback, Object state) {
        super(output);
        this.client = client;
        this.results = results;
        this.connection = connection;
        this.sequenceNumber = sequenceNumber;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void writeTo(Stream stream) {
        // Calls beginSaveByNumberCore, the overload that takes a state, on the given connection.
        this.results[0] = this.client.beginSaveByNumberCore(connection, sequenceNumber, stream, callback, state);
    }
}
