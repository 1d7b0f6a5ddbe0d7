/*
 * Handler list whose constructor installs an InboxNotificationDelegate over it as the client's
 * InboxFolderServerNotificationsDelegate, replacing any earlier value.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

class InboxNotificationEvent extends Event<EventHandler<ServerNotificationEventArgs>>
{
	final EWSClient client;
	InboxNotificationEvent(EWSClient client)
	{
		super();
		this.client = client;
		this.client.InboxFolderServerNotificationsDelegate = new InboxNotificationDelegate(this);
	}

}
