package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

/**
 * Event for a FolderMonitor. Its constructor installs a MulticastInvoker as the monitor's
 * eventHandler, so raising that handler calls every subscriber.
 */
class MonitorEventWrapper extends Event<EventHandler>
{
	final FolderMonitor owner;
	
	MonitorEventWrapper(FolderMonitor monitor)
	{
		super();
		this.owner = monitor;
		owner.eventHandler = new MulticastInvoker(this);
	}
}
