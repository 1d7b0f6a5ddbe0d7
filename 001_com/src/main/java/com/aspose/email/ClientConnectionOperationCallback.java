package com.aspose.email;

/**
 * Refreshes the mailbox for the operation that created it, reading that operation's client and
 * first connection when run executes.
 */
class ClientConnectionOperationCallback extends Pop3Task {
    ClientConnectionOperationCallback(ClientConnectionOperation operation) {
        this.operation = operation;
    }

    @Override
    public void run() {
        this.operation.client.refreshMailbox(this.operation.connections[0]);
    }

    final ClientConnectionOperation operation;
}
