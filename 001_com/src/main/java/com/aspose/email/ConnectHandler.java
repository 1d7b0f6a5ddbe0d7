package com.aspose.email;

public class ConnectHandler {
    // Outcome of an asynchronous connect, handed over by the connector when it ends.
    private Object connectState;
    private com.aspose.email.system.exceptions.Exception connectError;
    private com.aspose.email.internal.enums.Socket connectedSocket;
    private com.aspose.email.internal.dns.IpAddress connectedAddress;
    private boolean connectDone;

    /** Ends the connect: keeps its outcome and wakes the threads waiting for it. */
    public synchronized void complete(Object state, com.aspose.email.system.exceptions.Exception error,
            com.aspose.email.internal.enums.Socket socket, com.aspose.email.internal.dns.IpAddress address) {
        // Every field is set before connectDone and notifyAll under the same lock, so a woken
        // waiter sees the whole outcome.
        this.connectState = state;
        this.connectError = error;
        this.connectedSocket = socket;
        this.connectedAddress = address;
        this.connectDone = true;
        notifyAll();
    }

    /** Waits for the connect to end and returns the connected socket, or throws its error. */
    public synchronized com.aspose.email.internal.enums.Socket waitForConnection() throws InterruptedException {
        // The loop covers spurious wakeups; if complete ran first, there is no wait at all.
        while (!connectDone) {
            wait();
        }
        if (connectError != null) {
            // Every waiter, on every call, gets this same error thrown.
            throw connectError;
        }
        return connectedSocket;
    }


}
