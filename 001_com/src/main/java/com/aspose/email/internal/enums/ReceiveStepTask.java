package com.aspose.email.internal.enums;

/** Receives the rest of the operation's buffer (a further receive step). */
public class ReceiveStepTask extends SocketOperation
{
	/**
	 * Takes only the step; run repeats receiveStep for the remaining buffer.
	 */
	public ReceiveStepTask(AsyncSocket.AsyncStep step)
	{
		super(step);
	}

	@Override
	void run()
	{
		step.receiveStep();
	}
}
