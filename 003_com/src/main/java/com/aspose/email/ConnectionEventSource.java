package com.aspose.email;

import com.aspose.email.internal.events.ObjectEventHandler;
import com.aspose.email.system.Event;

/**
 * The value-changed event of a connection: the handlers added to it are called, in turn, with the sender
 * when the change is raised (ValueChangedAdapter forwards a change here).
 */
class ConnectionEventSource extends Event<ObjectEventHandler>
{
	void onValueChangedEvent(Object sender)
	{
		// Handlers run in list order on the raising thread; one that throws stops the handlers
		// after it.
		for (ObjectEventHandler handler : invocationList)
			handler.handle(sender);
	}
}
