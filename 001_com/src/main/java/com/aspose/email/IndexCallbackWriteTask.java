/*
 * Wraps an output stream so that writeTo starts an asynchronous client write addressed by an
 * integer, with a callback but no connection or state object. The handle is left in an array that
 * the caller owns.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class IndexCallbackWriteTask extends OutputStreamAdapter {
    /**
     * The caller reads index 0 after writeTo has run, so the array needs at least one slot.
     */
    final IAsyncResult[] results;
    final int number;
    final AsyncCallback callback;
    final ImapClient client;

    IndexCallbackWriteTask(ImapClient client, OutputStream output, IAsyncResult[] results, int n, AsyncCallback asyncCallback) {
        super(output);
        this.client = client;
        this.results = results;
        this.number = n;
        this.callback = asyncCallback;
    }

    @Override
    public void writeTo(Stream stream) {
        // The caller picks up the started operation from results[0].
        this.results[0] = this.client.beginWrite(this.number, stream, this.callback);
    }
}
