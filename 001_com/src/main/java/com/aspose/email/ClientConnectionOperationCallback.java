package com.aspose.email;

class ClientConnectionOperationCallback extends Pop3Task {
    ClientConnectionOperationCallback(ClientConnectionOperation operation) {
        this.operation = operation;
    }

    @Override
    public void run() {
        Pop3Client.access$3700(this.operation.client, this.operation.connections[0]);
    }

    final ClientConnectionOperation operation;
}
