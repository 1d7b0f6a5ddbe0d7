/*
 * Adapts a java.io.OutputStream so that ImapClient.startSaveMessage runs over the given
 * IConnection with folderName and an AsyncCallback, writing into the stream the adapter supplies.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.io.Stream;

/**
 * Runs ImapClient.startSaveMessage with the output stream (the started operation is returned through results[0]).
 */
class BeginSaveByUidOnConnectionWithCallback extends OutputStreamAdapter {
    final ImapClient client;
    /**
     * A one-slot out-parameter shared with the caller, who reads the started operation from it. It
     * must have at least one element.
     */
    final IAsyncResult[] results;
    final IConnection connection;
    final String folderName;
    /**
     * Handed to startSaveMessage as it is, and never called here.
     */
    final AsyncCallback callback;

    BeginSaveByUidOnConnectionWithCallback(ImapClient client, java.io.OutputStream output, IAsyncResult[] results, IConnection connection, String folderName, AsyncCallback callback) {
        super(output);
        this.client = client;
        this.results = results;
        this.connection = connection;
        this.folderName = folderName;
        this.callback = callback;
    }

    /**
     * Each call starts a new save and overwrites results[0] with the returned IAsyncResult.
     */
    @Override
    public void writeTo(Stream stream) {
        this.results[0] = this.client.startSaveMessage(this.connection, this.folderName, stream, this.callback);
    }
}
