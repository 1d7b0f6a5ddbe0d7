package com.aspose.email;

/**
 * Task that gets the message info collection for the first connection through
 * getMessageInfoCollectionInternal, passing maxsize, and writes it into slot 0 of the caller's
 * holder.
 */
class Pop3IndexCollectionTask extends Pop3Task {
    Pop3IndexCollectionTask(Pop3Client client, Pop3MessageInfoCollection[] messageInfoCollection, Pop3SessionHandler[] connections, int maxsize) {
        this.client = client;
        this.messageInfoCollection = messageInfoCollection;
        this.connections = connections;
        this.maxsize = maxsize;
    }

    @Override
    public void run() {
        // maxsize is forwarded unchanged; any limit it imposes is applied by the client.
        this.messageInfoCollection[0] = this.client.getMessageInfoCollectionInternal(this.connections[0], this.maxsize);
    }

    final Pop3Client client;

    final Pop3MessageInfoCollection[] messageInfoCollection;

    final Pop3SessionHandler[] connections;

    final int maxsize;
}
