package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * Starts saving a POP3 message by unique id on the default session, with a callback and a state into the output stream, and returns the started operation
 * through results[0].
 */
class FetchNamedIntoStreamWithStateAsync extends OutputStreamAdapter {
    final Pop3Client client;
    final IAsyncResult[] results;
    final String uniqueId;
    final AsyncCallback callback;
    final Object state;

    FetchNamedIntoStreamWithStateAsync(Pop3Client client, OutputStream output, IAsyncResult[] results, String uniqueId, AsyncCallback callback, Object state) {
        super(output);
        this.client = client;
        this.results = results;
        this.uniqueId = uniqueId;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void writeTo(Stream stream) {
        this.results[0] = this.client.beginSaveUniqueIdDefault(uniqueId, stream, callback, state);
    }
}
