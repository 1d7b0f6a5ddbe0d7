package com.aspose.email;

/**
 * Delegate handler that fetches message info for an index range on the first connection through
 * getMessageInfoWithFlags and stores the returned value as the DelegateResult.
 */
class Pop3ClientRangeOperation extends TaskHandler {
    Pop3ClientRangeOperation(Pop3Client client, Pop3SessionHandler[] connections, int firstIndex, int lastIndex) {
        this.client = client;
        this.connections = connections;
        this.startIndex = firstIndex;
        this.endIndex = lastIndex;
    }

    @Override
    public void handle(DelegateResult result) {
        // startIndex and endIndex are passed in that order, exactly as given to the constructor.
        result.setResult(this.client.getMessageInfoWithFlags(this.connections[0], this.startIndex, this.endIndex));
    }

    final Pop3Client client;

    final Pop3SessionHandler[] connections;

    final int startIndex;

    final int endIndex;
}
