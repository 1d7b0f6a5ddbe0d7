package com.aspose.email.internal.enums;

/** Starts the next queued send once the previous one has completed. */
public class SendContinuation extends SocketOperation
{
	/**
	 * The previous result is not kept; only the step runs.
	 */
	public SendContinuation(AsyncSocket.AsyncResult previous, AsyncSocket.AsyncStep step)
	{
		super(step);
	}

	@Override
	void run()
	{
		step.sendStep();
	}
}
