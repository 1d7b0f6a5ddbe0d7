/*
 * Wraps an output stream so that writeTo passes the received Stream, together with a connection, a
 * folder collection and an integer, to the client's writeFolders call.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ConnectionFolderWriteTask extends OutputStreamAdapter {
    final IConnection connection;
    final ImapFolderInfoCollection folders;
    final int number;
    final ImapClient client;

    ConnectionFolderWriteTask(ImapClient client, OutputStream output, IConnection connection, ImapFolderInfoCollection imapFolderInfoCollection, int n) {
        super(output);
        this.client = client;
        this.connection = connection;
        this.folders = imapFolderInfoCollection;
        this.number = n;
    }

    @Override
    public void writeTo(Stream stream) {
        // No handle is kept, and anything writeFolders throws reaches the caller of writeTo.
        this.client.writeFolders(this.connection, this.folders, stream, this.number);
    }
}
