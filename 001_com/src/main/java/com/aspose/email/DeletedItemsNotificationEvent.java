/*
 * Handler list whose constructor installs a DeletedItemsNotificationDelegate over it as the
 * client's DeletedItemsFolderServerNotificationsDelegate, replacing any earlier value.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

class DeletedItemsNotificationEvent extends Event<EventHandler<ServerNotificationEventArgs>>
{
	final EWSClient client;
	DeletedItemsNotificationEvent(EWSClient client)
	{
		super();
		this.client = client;
		this.client.DeletedItemsFolderServerNotificationsDelegate = new DeletedItemsNotificationDelegate(this);
	}

}
