package com.aspose.email;

/**
 * Task that filters the first connection's messages with a MailQuery through
 * Pop3Client.filterMessages and stores the collection in slot 0 of the caller's holder.
 */
class Pop3QueryCollectionTask extends Pop3Task {
    Pop3QueryCollectionTask(Pop3Client client, Pop3MessageInfoCollection[] messageInfoCollection, Pop3SessionHandler[] connections, MailQuery mailQuery) {
        this.client = client;
        this.messageInfoCollection = messageInfoCollection;
        this.connections = connections;
        this.query = mailQuery;
    }

    @Override
    public void run() {
        // The query is forwarded as given. A null query is not special-cased here, unlike
        // Pop3QueryOperation.
        this.messageInfoCollection[0] = this.client.filterMessages(this.connections[0], this.query);
    }

    final Pop3Client client;

    final Pop3MessageInfoCollection[] messageInfoCollection;

    final Pop3SessionHandler[] connections;

    final MailQuery query;
}
