package com.aspose.email;

/**
 * Task that optionally refreshes the mailbox, then reads the message info collection of the first
 * connection into slot 0 of the caller's holder.
 */
class Pop3FlaggedCollectionTask extends Pop3Task {
    Pop3FlaggedCollectionTask(Pop3Client client, boolean updateMessageInfoCollection, Pop3SessionHandler[] connections, Pop3MessageInfoCollection[] collection) {
        this.client = client;
        this.updateMessageInfoCollection = updateMessageInfoCollection;
        this.connections = connections;
        this.collection = collection;
    }

    @Override
    public void run() {
        // The refresh runs before the read, so with the flag set the collection reflects the
        // refreshed state. With it clear, whatever the client already holds is read.
        if (this.updateMessageInfoCollection) {
            this.client.refreshMailbox(this.connections[0]);
        }

        this.collection[0] = client.getMessageInfoCollection(this.connections[0]);
    }

    final Pop3Client client;

    final boolean updateMessageInfoCollection;

    final Pop3SessionHandler[] connections;

    final Pop3MessageInfoCollection[] collection;
}
