package com.aspose.email.internal.enums;

/** Starts the next queued receive once the previous one has completed. */
public class ReceiveContinuation extends SocketOperation
{
	/**
	 * The previous result is not kept; only the step runs.
	 */
	public ReceiveContinuation(AsyncSocket.AsyncResult previous, AsyncSocket.AsyncStep step)
	{
		super(step);
	}

	@Override
	void run()
	{
		step.receiveStep();
	}
}
