package com.aspose.email;

/**
 * Task that stores in slot 0 the message info returned by getMessageInfoByUniqueIdFlags for the
 * stored uidl and size on the first connection.
 */
class Pop3MessageInfoNamedIndexTask extends Pop3Task {
    Pop3MessageInfoNamedIndexTask(Pop3Client client, Pop3MessageInfo[] messageInformation, Pop3SessionHandler[] connections, String uidl, int downloadSize) {
        this.client = client;
        this.messageInformation = messageInformation;
        this.connections = connections;
        this.uidl = uidl;
        this.maxsize = downloadSize;
    }

    @Override
    public void run() {
        // Same call and arguments as Pop3MessageInfoNamedIndexFetchTask; only the class differs.
        this.messageInformation[0] = this.client.getMessageInfoByUniqueIdFlags(this.connections[0], this.uidl, this.maxsize);
    }

    final Pop3Client client;

    final Pop3MessageInfo[] messageInformation;

    final Pop3SessionHandler[] connections;

    final String uidl;

    final int maxsize;
}
