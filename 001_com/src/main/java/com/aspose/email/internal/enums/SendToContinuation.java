package com.aspose.email.internal.enums;

/** Starts the next queued send-to once the previous one has completed. */
public class SendToContinuation extends SocketOperation
{
	/**
	 * The previous result is not kept; only the step runs.
	 */
	public SendToContinuation(AsyncSocket.AsyncResult previous, AsyncSocket.AsyncStep step)
	{
		super(step);
	}

	@Override
	void run()
	{
		step.sendToStep();
	}
}
