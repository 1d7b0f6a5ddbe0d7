/*
 * Passes each call on to every handler in the owning InboxNotificationEvent's invocationList, in
 * its iteration order, reading the list again on each call.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class InboxNotificationDelegate extends EventHandler
{
	final InboxNotificationEvent event;
	InboxNotificationDelegate(InboxNotificationEvent event)
	{
		super();
		this.event = event;
	}

	public void notifyHandlers(Object sender, ServerNotificationEventArgs e)
	{
		for (Object invocation : this.event.invocationList)
		{
			((EventHandler) invocation).invoke(sender,e);
		}
	}

	@Override
	public void invoke(Object sender, EventArgs e)
	{
		// Arguments that are not ServerNotificationEventArgs fail here with ClassCastException.
		notifyHandlers(sender,(ServerNotificationEventArgs)e);
	}
}
