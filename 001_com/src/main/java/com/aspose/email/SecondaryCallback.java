/*
 * Delegate that hands its state value to the worker's receive loop.
 */
package com.aspose.email;

class SecondaryCallback extends ValueDelegate<Object>
{
	final AsyncWorker worker;

	SecondaryCallback(AsyncWorker worker) 
	{ 
		this.worker = worker;
	}

	@Override
	public void handle(Object value)
	{
		worker.processReceiveItem(value);
	}
}
