/*
 * Handles a delegate call by queueing a mailbox refresh on the first connection's dispatcher
 * instead of doing it inline. The queued AsyncTaskRunner's handler calls execute on a
 * ClientConnectionOperationCallback, whose run refreshes the mailbox through this operation's
 * client.
 */
package com.aspose.email;

class ClientConnectionOperation extends TaskHandler {
    ClientConnectionOperation(Pop3Client client, Pop3SessionHandler[] connections) {
        this.client = client;
        this.connections = connections;
    }

    @Override
    public void handle(DelegateResult result) {
        // the refresh runs as a task of the first connection's queue
        final Pop3Task callback = new ClientConnectionOperationCallback(this);
        this.connections[0].getDispatcher().enqueue(new AsyncTaskRunner(ResourceDecoder.decodeString(new byte[]{}), this.connections[0], new TaskHandler() {
            @Override
            public void handle(DelegateResult queued) {
                callback.execute();
            }
        }));
    }

    final Pop3Client client;

    final Pop3SessionHandler[] connections;
}
