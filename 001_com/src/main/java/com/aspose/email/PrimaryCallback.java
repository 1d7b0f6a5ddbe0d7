/*
 * Delegate that hands its state value to the worker's send loop.
 */
package com.aspose.email;

// The delegate class		

class PrimaryCallback extends ValueDelegate<Object>
{
	final AsyncWorker worker;

	PrimaryCallback(AsyncWorker worker) 
	{ 
		this.worker = worker;
	}

	@Override
	public void handle(Object value)
	{
		worker.processSendItem(value);
	}
}
