/*
 * Handler for the worker's primary timer: when it fires, the worker is paused and both its workers
 * are stopped.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

// The event handler

class PrimaryTimerHandler extends EventHandler
{
	final AsyncWorker worker;

	PrimaryTimerHandler(AsyncWorker worker) 
	{ 
		this.worker = worker;
	}

	@Override
	public void invoke(Object sender, EventArgs e)
	{
		worker.onTimerElapsed(sender, e);
	}
}
