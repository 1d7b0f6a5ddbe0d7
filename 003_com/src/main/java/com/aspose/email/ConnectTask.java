/*
 * Runs on the worker thread that SmtpConnection.connect starts when a client timeout is set: it
 * calls the owner's connectWithFallback and passes any runtime failure back to the waiting thread
 * through slot 0 of the one-element array it shares with connect.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ThreadAbortException;

class ConnectTask extends com.aspose.email.internal.threading.ThreadTask {
    final String host;
    final int port;
    final RuntimeException[] errorHolder;
    final SmtpConnection owner;

    ConnectTask(SmtpConnection owner, String host, int port, RuntimeException[] errorHolder1) {
        this.owner = owner;
        this.host = host;
        this.port = port;
        this.errorHolder = errorHolder1;
    }

    @Override
    public void run() {
        try {
            owner.connectWithFallback(host, port);
        } catch (ThreadAbortException ex) {
            // the thread was aborted by the timeout; nothing to report
        } catch (RuntimeException ex) {
            errorHolder[0] = ex;
        }
    }
}
