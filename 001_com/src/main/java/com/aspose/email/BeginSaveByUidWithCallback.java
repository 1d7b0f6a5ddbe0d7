/*
 * Adapts a java.io.OutputStream so that ImapClient can save one message, picked by its unique id,
 * into the stream the adapter supplies, with an AsyncCallback attached.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

/**
 * Runs ImapClient.startSaveMessageDefault with the output stream (the started operation is returned through results[0]).
 */
class BeginSaveByUidWithCallback extends OutputStreamAdapter {
    final ImapClient client;
    /**
     * A one-slot out-parameter shared with the caller, who reads the started operation from it. It
     * must have at least one element.
     */
    final IAsyncResult[] results;
    final String uniqueId;
    /**
     * Handed to startSaveMessageDefault as it is, and never called here.
     */
    final AsyncCallback callback;

    BeginSaveByUidWithCallback(ImapClient client, java.io.OutputStream output, IAsyncResult[] results, String uniqueId, AsyncCallback callback) {
        super(output);
        this.client = client;
        this.results = results;
        this.uniqueId = uniqueId;
        this.callback = callback;
    }

    /**
     * Each call starts a new save and overwrites results[0].
     */
    @Override
    public void writeTo(Stream stream) {
        this.results[0] = this.client.startSaveMessageDefault(this.uniqueId, stream, this.callback);
    }
}
