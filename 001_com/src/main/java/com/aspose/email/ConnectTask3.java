/*
 * Runs SmtpConnection.connectWithFallback as a task body so that connect can bound it with a
 * timeout. A RuntimeException is stored in slot 0 of the shared array for the waiting caller, and
 * a ThreadAbortException is swallowed.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ThreadAbortException;

class ConnectTask3 extends ValueDelegate<Object>
{
    final String host;
    final int port;
    final RuntimeException[] errorHolder;
    final SmtpConnection owner;

    ConnectTask3(SmtpConnection connection, String host, int port, RuntimeException[] errors)
    {
        owner = connection;
        this.host = host;
        this.port = port;
        this.errorHolder = errors;
    }

    @Override
    public void handle(Object state)
    {
        try
        {
            owner.connectWithFallback(host, port);
        }
		catch (ThreadAbortException x)
		{
		}
        catch (RuntimeException ex)
        {
            errorHolder[0] = ex;
        }
    }
}
