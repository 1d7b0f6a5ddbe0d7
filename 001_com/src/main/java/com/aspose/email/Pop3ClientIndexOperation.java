package com.aspose.email;

/**
 * Delegate handler that fetches message info for one index on the first connection through
 * getMessageInfoInternal and sets it as the DelegateResult.
 */
class Pop3ClientIndexOperation extends TaskHandler {
    Pop3ClientIndexOperation(Pop3Client client, Pop3SessionHandler[] connections, int messageIndex) {
        this.client = client;
        this.connections = connections;
        this.index = messageIndex;
    }

    @Override
    public void handle(DelegateResult result) {
        // The index is forwarded as stored, without a bounds check here.
        result.setResult(this.client.getMessageInfoInternal(this.connections[0], this.index));
    }

    final Pop3Client client;

    final Pop3SessionHandler[] connections;

    final int index;
}
