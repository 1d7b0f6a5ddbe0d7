package com.aspose.email;

/**
 * Task that fetches message info by unique id through getMessageInfoByUniqueId on the first
 * connection, publishing it in slot 0.
 */
class Pop3MessageInfoNamedTask extends Pop3Task {
    Pop3MessageInfoNamedTask(Pop3Client client, Pop3MessageInfo[] messageInformation, Pop3SessionHandler[] connections, String uidl) {
        this.client = client;
        this.messageInformation = messageInformation;
        this.connections = connections;
        this.uidl = uidl;
    }

    @Override
    public void run() {
        // No size argument is passed, unlike the NamedIndex tasks.
        this.messageInformation[0] = this.client.getMessageInfoByUniqueId(this.connections[0], this.uidl);
    }

    final Pop3Client client;

    final Pop3MessageInfo[] messageInformation;

    final Pop3SessionHandler[] connections;

    final String uidl;
}
