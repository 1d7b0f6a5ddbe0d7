/*
 * Handler for the secondary timer; it runs the same pause-and-stop routine as the primary timer.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class SecondaryTimerHandler extends EventHandler
{
	final AsyncWorker worker;

	SecondaryTimerHandler(AsyncWorker worker) 
	{ 
		this.worker = worker;
	}

	@Override
	public void invoke(Object sender, EventArgs e)
	{
		worker.onTimerElapsed(sender, e);
	}
}
