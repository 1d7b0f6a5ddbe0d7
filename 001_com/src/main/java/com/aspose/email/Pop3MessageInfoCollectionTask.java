package com.aspose.email;

/**
 * Task that reads the first connection's message info collection through
 * Pop3Client.getMessageInfoCollection into slot 0 of the holder.
 */
class Pop3MessageInfoCollectionTask extends Pop3Task {
    Pop3MessageInfoCollectionTask(Pop3Client client, Pop3MessageInfoCollection[] collection, Pop3SessionHandler[] connections) {
        this.client = client;
        this.collection = collection;
        this.connections = connections;
    }

    @Override
    public void run() {
        // No refresh is requested first, unlike Pop3FlaggedCollectionTask.
        this.collection[0] = client.getMessageInfoCollection(this.connections[0]);
    }

    final Pop3Client client;

    final Pop3MessageInfoCollection[] collection;

    final Pop3SessionHandler[] connections;
}
