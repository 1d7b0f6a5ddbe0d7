package com.aspose.email.internal.enums;

/** Sends the operation's buffer in the background (beginSend). */
public class SendTask extends SocketOperation
{
	/**
	 * The socket is not kept; only the step is used.
	 */
	public SendTask(AsyncSocket socket, AsyncSocket.AsyncStep step)
	{
		super(step);
	}

	@Override
	void run()
	{
		step.sendStep();
	}
}
