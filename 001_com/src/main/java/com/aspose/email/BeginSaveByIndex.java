/*
 * Adapts a java.io.OutputStream so that ImapClient can save one message, picked by its index, into
 * the stream the adapter supplies.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

/**
 * Runs ImapClient.startSaveMessageDefaultByIndex with the output stream (the started operation is returned through results[0]).
 */
class BeginSaveByIndex extends OutputStreamAdapter {
    final ImapClient client;
    /**
     * A one-slot out-parameter shared with the caller, who reads the started operation from it. It
     * must have at least one element.
     */
    final IAsyncResult[] results;
    final int messageIndex;

    BeginSaveByIndex(ImapClient client, java.io.OutputStream output, IAsyncResult[] results, int messageIndex) {
        super(output);
        this.client = client;
        this.results = results;
        this.messageIndex = messageIndex;
    }

    /**
     * Each call starts a new save and overwrites results[0] with the returned IAsyncResult.
     */
    @Override
    public void writeTo(Stream stream) {
        this.results[0] = this.client.startSaveMessageDefaultByIndex(this.messageIndex, stream);
    }
}
