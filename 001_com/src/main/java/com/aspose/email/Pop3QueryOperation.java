package com.aspose.email;

/**
 * Delegate handler that returns either the whole message info collection or a filtered one for the
 * first connection.
 */
class Pop3QueryOperation extends TaskHandler {
    Pop3QueryOperation(Pop3Client client, MailQuery mailQuery, Pop3SessionHandler[] connections) {
        this.client = client;
        this.query = mailQuery;
        this.connections = connections;
    }

    @Override
    public void handle(DelegateResult result) {
        // Example: a null query returns getMessageInfoCollection; any non-null query goes to
        // filterMessages.
        result.setResult(this.query == null ? client.getMessageInfoCollection(this.connections[0]) : this.client.filterMessages(this.connections[0], this.query));
    }

    final Pop3Client client;

    final MailQuery query;

    final Pop3SessionHandler[] connections;
}
