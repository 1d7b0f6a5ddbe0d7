package com.aspose.email;

/**
 * Downloads a message into its stream (the prepared RETR request) under the session's timer lock
 * and waits for it.
 */
class SaveIndexedMessageTask extends Pop3Task {
    SaveIndexedMessageTask(Pop3Client client, PopRequest[] request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        // end waits on the result begin returns; only the first element of the request array is
        // used.
        this.request[0].end(this.request[0].begin());
    }

    final Pop3Client client;

    final PopRequest[] request;
}
