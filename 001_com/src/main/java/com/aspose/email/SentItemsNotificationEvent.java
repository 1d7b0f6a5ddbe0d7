/*
 * Handler list whose constructor installs a SentItemsNotificationDelegate over it as the client's
 * SentItemsFolderServerNotificationsDelegate, replacing any earlier value.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

class SentItemsNotificationEvent extends Event<EventHandler<ServerNotificationEventArgs>>
{
	final EWSClient client;
	SentItemsNotificationEvent(EWSClient client)
	{
		super();
		this.client = client;
		this.client.SentItemsFolderServerNotificationsDelegate = new SentItemsNotificationDelegate(this);
	}

}
