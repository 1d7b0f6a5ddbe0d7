/*
 * Handler list for a runner's change notifications; constructing it installs a multicast handler
 * on the runner's handler field.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

class ChangedEvent extends Event<EventHandler>
{
	ChangedEvent(final BackgroundTaskRunner runner)
	{
		super();
		owner = runner;
		owner.handler = new MulticastHandler(this);
	}

	final BackgroundTaskRunner owner;
}
