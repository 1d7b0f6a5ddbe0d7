/*
 * Handler list whose constructor installs a RootFolderNotificationDelegate over it as the client's
 * RootFolderServerNotificationsDelegate, replacing any earlier value.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

class RootFolderNotificationEvent extends Event<EventHandler<ServerNotificationEventArgs>>
{
	final EWSClient client;
	RootFolderNotificationEvent(EWSClient client)
	{
		super();
		this.client = client;
		this.client.RootFolderServerNotificationsDelegate = new RootFolderNotificationDelegate(this);
	}

}
