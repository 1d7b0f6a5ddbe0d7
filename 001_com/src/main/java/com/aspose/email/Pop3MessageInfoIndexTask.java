package com.aspose.email;

/**
 * Task that stores in slot 0 of its holder the message info that getMessageInfoInternal returns
 * for the stored index on the first connection.
 */
class Pop3MessageInfoIndexTask extends Pop3Task {
    Pop3MessageInfoIndexTask(Pop3Client client, Pop3MessageInfo[] messageInformation, Pop3SessionHandler[] connections, int messageIndex) {
        this.client = client;
        this.messageInformation = messageInformation;
        this.connections = connections;
        this.index = messageIndex;
    }

    @Override
    public void run() {
        // Behaves the same as Pop3MessageInfoIndexFetchTask: same call, same arguments, same
        // holder slot.
        this.messageInformation[0] = this.client.getMessageInfoInternal(this.connections[0], this.index);
    }

    final Pop3Client client;

    final Pop3MessageInfo[] messageInformation;

    final Pop3SessionHandler[] connections;

    final int index;
}
