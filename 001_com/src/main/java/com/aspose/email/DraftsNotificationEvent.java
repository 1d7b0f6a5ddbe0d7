/*
 * Handler list whose constructor installs a DraftsNotificationDelegate over it as the client's
 * DraftsFolderServerNotificationsDelegate, replacing any earlier value.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

class DraftsNotificationEvent extends Event<EventHandler<ServerNotificationEventArgs>>
{
	final EWSClient client;
	DraftsNotificationEvent(EWSClient client)
	{
		super();
		this.client = client;
		this.client.DraftsFolderServerNotificationsDelegate = new DraftsNotificationDelegate(this);
	}

}
