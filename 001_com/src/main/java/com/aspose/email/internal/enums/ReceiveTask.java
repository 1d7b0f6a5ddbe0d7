package com.aspose.email.internal.enums;

/** Receives into the operation's buffer in the background (beginReceive). */
public class ReceiveTask extends SocketOperation
{
	/**
	 * The socket is not kept; only the step is used.
	 */
	public ReceiveTask(AsyncSocket socket, AsyncSocket.AsyncStep step)
	{
		super(step);
	}

	@Override
	void run()
	{
		step.receiveStep();
	}
}
