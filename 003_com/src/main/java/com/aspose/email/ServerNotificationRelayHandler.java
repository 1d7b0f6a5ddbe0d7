/*
 * Fans each notification out through a ServerNotificationEvent. invoke casts the arguments and
 * passes them to dispatch, which calls every handler in that event's invocation list in the order
 * the list iterates.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.Iterator;

// Relays a server notification to every handler subscribed to the owning event.
class ServerNotificationRelayHandler extends EventHandler
{
	final ServerNotificationEvent event;
	ServerNotificationRelayHandler(ServerNotificationEvent event)
	{
		this.event = event;
	}
	
	@SuppressWarnings("rawtypes")
	public void dispatch(Object sender, ServerNotificationEventArgs e)
	{
		Iterator itr = event.invocationList.iterator();
		while (itr.hasNext())
		{
			EventHandler h = (EventHandler)itr.next();
			h.invoke(sender, e);
		}
	}
	@Override
	public void invoke(Object sender, EventArgs e) {
		// Arguments that are not ServerNotificationEventArgs fail this cast.
		dispatch(sender, (ServerNotificationEventArgs)e);
	}
}
