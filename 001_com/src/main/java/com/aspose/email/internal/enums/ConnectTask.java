package com.aspose.email.internal.enums;

/** Connects an AsyncSocket in the background (beginConnect). */
public class ConnectTask extends SocketOperation
{
	/**
	 * The socket is not kept; only the step is used.
	 */
	public ConnectTask(AsyncSocket socket, AsyncSocket.AsyncStep step)
	{
		super(step);
	}

	@Override
	void run()
	{
		step.connectStep();
	}
}
