package com.aspose.email.internal.enums;

/** Sends the rest of the operation's buffer to its end point (a further send-to step). */
public class SendToStepTask extends SocketOperation
{
	/**
	 * Takes only the step; run repeats sendToStep for the remaining buffer.
	 */
	public SendToStepTask(AsyncSocket.AsyncStep step)
	{
		super(step);
	}

	@Override
	void run()
	{
		step.sendToStep();
	}
}
