/*
 * Runs ImapSession.connectWithRetry for a fixed host and port when handle is called, passing any
 * RuntimeException back through a shared one-slot array that ImapSession.connect reads after its
 * bounded wait.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ThreadAbortException;

class ConnectTask extends ValueDelegate<Object>
{
    final ImapSession owner;
    final String host;
    final int port;
    /**
     * Slot 0 receives the failure; it stays untouched on success or on ThreadAbortException.
     */
    final RuntimeException[] errors;

    ConnectTask(ImapSession owner, String host, int port, RuntimeException[]errors)
    {
        super();
        this.owner = owner;
        this.host = host;
        this.port = port;
        this.errors = errors;
    }

    @Override
    public void handle(Object arg) 
    {
        try
        {
            owner.connectWithRetry(host, port);
        }
        catch (ThreadAbortException ignore)
        {
        }
        catch (RuntimeException ex)
        {
            errors[0] = ex;
        }

    }

}
