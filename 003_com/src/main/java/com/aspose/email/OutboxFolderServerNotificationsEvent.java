package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

// Installs a relay in EWSClient that forwards outbox folder notifications to this event's subscribers.
class OutboxFolderServerNotificationsEvent extends Event<EventHandler<ServerNotificationEventArgs>>
{
	final EWSClient client;
	OutboxFolderServerNotificationsEvent(EWSClient client)
	{
		super();
		this.client = client;
		// Constructing the event replaces any relay already assigned to the client's outbox folder
		// delegate.
		this.client.OutboxFolderServerNotificationsDelegate = new OutboxFolderServerNotificationsHandler(this);
	}
}
