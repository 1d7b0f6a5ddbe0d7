package com.aspose.email.internal.enums;

/** Starts the next queued receive-from once the previous one has completed. */
public class ReceiveFromContinuation extends SocketOperation
{
	/**
	 * The previous result is not kept; only the step runs.
	 */
	public ReceiveFromContinuation(AsyncSocket.AsyncResult previous, AsyncSocket.AsyncStep step)
	{
		super(step);
	}

	@Override
	void run()
	{
		step.receiveFromStep();
	}
}
