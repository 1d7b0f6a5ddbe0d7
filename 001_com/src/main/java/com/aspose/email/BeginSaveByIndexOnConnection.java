/*
 * Adapts a java.io.OutputStream so that ImapClient can save one message, picked by its index, over
 * the given IConnection into the stream the adapter supplies.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

/**
 * Runs ImapClient.startSaveMessageByIndex with the output stream (the started operation is returned through results[0]).
 */
class BeginSaveByIndexOnConnection extends OutputStreamAdapter {
    final ImapClient client;
    /**
     * A one-slot out-parameter shared with the caller, who reads the started operation from it. It
     * must have at least one element.
     */
    final IAsyncResult[] results;
    final IConnection connection;
    final int messageIndex;

    BeginSaveByIndexOnConnection(ImapClient client, java.io.OutputStream output, IAsyncResult[] results, IConnection connection, int messageIndex) {
        super(output);
        this.client = client;
        this.results = results;
        this.connection = connection;
        this.messageIndex = messageIndex;
    }

    /**
     * The connection and index are passed on without checks, and each call overwrites results[0].
     */
    @Override
    public void writeTo(Stream stream) {
        this.results[0] = this.client.startSaveMessageByIndex(this.connection, this.messageIndex, stream);
    }
}
