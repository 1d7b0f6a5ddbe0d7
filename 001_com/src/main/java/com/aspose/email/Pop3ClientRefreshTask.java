package com.aspose.email;

/**
 * Task whose run refreshes the mailbox state for the first connection through
 * Pop3Client.refreshMailbox.
 */
class Pop3ClientRefreshTask extends Pop3Task {
    Pop3ClientRefreshTask(Pop3Client client, Pop3SessionHandler[] connections) {
        this.client = client;
        this.connections = connections;
    }

    @Override
    public void run() {
        // Produces no result; callers observe only the refresh's effect.
        this.client.refreshMailbox(this.connections[0]);
    }

    final Pop3Client client;

    final Pop3SessionHandler[] connections;
}
