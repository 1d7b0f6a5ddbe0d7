/*
 * Handler list whose constructor installs a JournalNotificationDelegate over it as the client's
 * JournalFolderServerNotificationsDelegate, replacing any earlier value.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

class JournalNotificationEvent extends Event<EventHandler<ServerNotificationEventArgs>>
{
	final EWSClient client;
	JournalNotificationEvent(EWSClient client)
	{
		super();
		this.client = client;
		this.client.JournalFolderServerNotificationsDelegate = new JournalNotificationDelegate(this);
	}

}
