package com.aspose.email;

/**
 * Delegate handler that sets as its result the message info returned by getMessageInfoByUniqueId
 * for the stored uidl on the first connection.
 */
class Pop3NamedOperation extends TaskHandler {
    Pop3NamedOperation(Pop3Client client, Pop3SessionHandler[] connections, String uidl) {
        this.client = client;
        this.connections = connections;
        this.uidl = uidl;
    }

    @Override
    public void handle(DelegateResult result) {
        result.setResult(this.client.getMessageInfoByUniqueId(this.connections[0], this.uidl));
    }

    final Pop3Client client;

    final Pop3SessionHandler[] connections;

    final String uidl;
}
