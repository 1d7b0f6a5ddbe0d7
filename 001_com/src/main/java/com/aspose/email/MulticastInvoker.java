package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

/**
 * Invokes every handler in the wrapper's invocation list, in list order, with the same sender and
 * arguments; an exception from one handler stops the rest.
 */
class MulticastInvoker extends EventHandler
{
	final MonitorEventWrapper wrapper;
	
	MulticastInvoker(MonitorEventWrapper event)
	{
		super();
		this.wrapper = event;
	}
	
	@Override 
	public void invoke(Object sender, EventArgs e)
	{
		for (EventHandler eh : wrapper.invocationList)
		{
			eh.invoke(sender, e);
		}
	}
}
