package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

/**
 * Sets the owning MonitorStartTask's first ready signal on every invocation, ignoring the sender
 * and the arguments.
 */
class MonitorCompletionHandler extends EventHandler<EventArgs>
{
	final MonitorStartTask owner;
	
	MonitorCompletionHandler(MonitorStartTask task)
	{
		super();
		this.owner = task;
	}
	
	@Override
	public void invoke(Object sender, EventArgs e)
	{
		owner.readySignals[0].set();
	}
}
