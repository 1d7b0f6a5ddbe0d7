/*
 * Handler list whose constructor installs an OutboxNotificationDelegate over it as the client's
 * OutboxFolderServerNotificationsDelegate, replacing any earlier value.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

class OutboxNotificationEvent extends Event<EventHandler<ServerNotificationEventArgs>>
{
	final EWSClient client;
	OutboxNotificationEvent(EWSClient client)
	{
		super();
		this.client = client;
		this.client.OutboxFolderServerNotificationsDelegate = new OutboxNotificationDelegate(this);
	}

}
