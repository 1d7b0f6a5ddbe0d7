/*
 * Binds an IMAP client, a connection and a unique id to an output stream. The constructor hands
 * the stream to OutputStreamAdapter and keeps the rest, and writeTo passes the Stream it receives,
 * along with the stored connection and id, to ImapClient.saveMessageSync.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamAdapter;
import com.aspose.email.system.io.Stream;

/**
 * Runs ImapClient.saveMessageSync with the output stream (the message is written into it).
 */
class SaveByUidOnConnection extends OutputStreamAdapter {
    final ImapClient client;
    final IConnection connection;
    final String uniqueId;

    SaveByUidOnConnection(ImapClient client, java.io.OutputStream output, IConnection connection, String uniqueId) {
        super(output);
        this.client = client;
        this.connection = connection;
        this.uniqueId = uniqueId;
    }

    @Override
    public void writeTo(Stream stream) {
        this.client.saveMessageSync(this.connection, this.uniqueId, stream);
    }
}
