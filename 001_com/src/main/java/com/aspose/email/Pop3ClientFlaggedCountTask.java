package com.aspose.email;

/**
 * Task that computes the message count on the first connection through getMessageCountInternal and
 * writes it into slot 0 of the caller's int holder.
 */
class Pop3ClientFlaggedCountTask extends Pop3Task {
    Pop3ClientFlaggedCountTask(Pop3Client client, int[] messageCount, Pop3SessionHandler[] connections, boolean updateInfoCollection) {
        this.client = client;
        this.messageCount = messageCount;
        this.connections = connections;
        this.updateInfoCollection = updateInfoCollection;
    }

    @Override
    public void run() {
        // The update flag is forwarded unchanged. The holder receives the count only after run
        // completes.
        this.messageCount[0] = this.client.getMessageCountInternal(this.connections[0], this.updateInfoCollection);
    }

    final Pop3Client client;

    final int[] messageCount;

    final Pop3SessionHandler[] connections;

    final boolean updateInfoCollection;
}
