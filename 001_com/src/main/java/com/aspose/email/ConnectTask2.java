/*
 * Runs one connection attempt on a worker thread for a timed connect. handle calls the owner's
 * connectWithFallback and stores any runtime failure in slot 0 of the shared array, which the
 * caller reads after its wait ends.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ThreadAbortException;

class ConnectTask2 extends ValueDelegate<Object>
{
	ConnectTask2(Pop3SessionHandler owner, String host, int port, RuntimeException[] errorHolder)
	{
		this.owner = owner;
		this.host = host;
		this.port = port;
		this.errorHolder = errorHolder;
	}

	@Override
	public void handle(Object readWriteState)
	{
		((ReadWriteState)readWriteState).duplicate();
		try
		{
			owner.connectWithFallback(host, port);
		}
		catch (ThreadAbortException exc)
		{
		}
		catch (RuntimeException exc)
		{
			errorHolder[0] = exc;
		}
	}

	final Pop3SessionHandler owner;
	final String host;
	final int port;
	/**
	 * One-element array owned by the caller; it stays null on success or on a thread abort, which
	 * handle swallows.
	 */
	final RuntimeException[] errorHolder;
}
