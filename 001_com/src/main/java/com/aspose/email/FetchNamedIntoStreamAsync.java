package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * Starts saving a POP3 message by unique id into the output stream, and returns the started operation
 * through results[0].
 */
class FetchNamedIntoStreamAsync extends OutputStreamAdapter {
    final Pop3Client client;
    /**
     * Held by reference, so the caller's array sees the assignment. A null or empty array fails
     * only when writeTo runs.
     */
    final IAsyncResult[] results;
    final IConnection connection;
    final String uniqueId;

    FetchNamedIntoStreamAsync(Pop3Client client, OutputStream output, IAsyncResult[] results, IConnection connection, String uniqueId) {
        super(output);
        this.client = client;
        this.results = results;
        this.connection = connection;
        this.uniqueId = uniqueId;
    }

    @Override
    public void writeTo(Stream stream) {
        // No callback or state: the three-argument overload on the given connection.
        this.results[0] = this.client.beginSaveByUniqueId(connection, uniqueId, stream);
    }
}
