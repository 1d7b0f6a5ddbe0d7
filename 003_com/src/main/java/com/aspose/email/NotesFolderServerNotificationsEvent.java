package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

// Installs a relay in EWSClient that forwards notes folder notifications to this event's subscribers.
class NotesFolderServerNotificationsEvent extends Event<EventHandler<ServerNotificationEventArgs>> 
{
	final EWSClient client;
	NotesFolderServerNotificationsEvent(EWSClient client)
	{
		super();
		this.client = client;
		// Constructing the event replaces any relay already assigned to the client's notes folder
		// delegate.
		this.client.NotesFolderServerNotificationsDelegate = new NotesFolderServerNotificationsHandler(this);
	}
}
