package com.aspose.email;

import com.aspose.email.internal.conversion.TypeCasts;

/**
 * Delegate handler that asks Pop3Client.getMessageCountInternal for the message count on the first
 * connection, passing the update flag, and places the boxed Integer on the DelegateResult.
 */
class Pop3ClientFlaggedCountOperation extends TaskHandler {
    Pop3ClientFlaggedCountOperation(Pop3Client client, Pop3SessionHandler[] connections, boolean updateMessageInfoCollection) {
        this.client = client;
        this.connections = connections;
        this.updateMessageInfoCollection = updateMessageInfoCollection;
    }

    @Override
    public void handle(DelegateResult result) {
        // The int is boxed because DelegateResult carries an object. A count of 0 still produces a
        // non-null result.
        result.setResult(TypeCasts.box(Integer.valueOf(this.client.getMessageCountInternal(this.connections[0], this.updateMessageInfoCollection))));
    }

    final Pop3Client client;

    final Pop3SessionHandler[] connections;

    final boolean updateMessageInfoCollection;
}
