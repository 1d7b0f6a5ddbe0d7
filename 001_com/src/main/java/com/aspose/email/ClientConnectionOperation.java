package com.aspose.email;

class ClientConnectionOperation extends TaskHandler {
    ClientConnectionOperation(Pop3Client client, Pop3SessionHandler[] connections) {
        this.client = client;
        this.connections = connections;
    }

    @Override
    public void handle(DelegateResult result) {
        this.connections[0].getDispatcher().enqueue(new ClientConnectionOperationCallback(this));
    }

    final Pop3Client client;

    final Pop3SessionHandler[] connections;
}
