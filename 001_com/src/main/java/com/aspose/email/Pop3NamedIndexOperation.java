package com.aspose.email;

/**
 * Delegate handler that looks up message info by unique id and size on the first connection
 * through getMessageInfoByUniqueIdFlags and sets the result.
 */
class Pop3NamedIndexOperation extends TaskHandler {
    Pop3NamedIndexOperation(Pop3Client client, Pop3SessionHandler[] connections, String uidl, int outSize) {
        this.client = client;
        this.connections = connections;
        this.uidl = uidl;
        this.maxsize = outSize;
    }

    @Override
    public void handle(DelegateResult result) {
        // The constructor's outSize is stored as maxsize and passed third.
        result.setResult(this.client.getMessageInfoByUniqueIdFlags(this.connections[0], this.uidl, this.maxsize));
    }

    final Pop3Client client;

    final Pop3SessionHandler[] connections;

    final String uidl;

    final int maxsize;
}
