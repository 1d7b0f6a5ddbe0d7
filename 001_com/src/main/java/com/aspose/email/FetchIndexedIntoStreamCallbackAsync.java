package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * Starts saving a POP3 message by sequence number on the default session, with a callback into the output stream, and returns the started operation
 * through results[0].
 */
class FetchIndexedIntoStreamCallbackAsync extends OutputStreamAdapter {
    final Pop3Client client;
    /**
     * Held by reference, so the caller's array sees the assignment. A null or empty array fails
     * only when writeTo runs.
     */
    final IAsyncResult[] results;
    final int sequenceNumber;
    final AsyncCallback callback;

    FetchIndexedIntoStreamCallbackAsync(Pop3Client client, OutputStream output, IAsyncResult[] results, int sequenceNumber, AsyncCallback callback) {
        super(output);
        this.client = client;
        this.results = results;
        this.sequenceNumber = sequenceNumber;
        this.callback = callback;
    }

    @Override
    public void writeTo(Stream stream) {
        // No connection is passed, so the default session carries the save; the callback is passed
        // on unchanged.
        this.results[0] = this.client.beginSaveNumberDefault(sequenceNumber, stream, callback);
    }
}
