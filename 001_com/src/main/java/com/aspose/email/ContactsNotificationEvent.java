/*
 * Handler list whose constructor installs a ContactsNotificationDelegate over it as the client's
 * ContactsFolderServerNotificationsDelegate, replacing any earlier value.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

class ContactsNotificationEvent extends Event<EventHandler<ServerNotificationEventArgs>>
{
	final EWSClient client;
	ContactsNotificationEvent(EWSClient client)
	{
		super();
		this.client = client;
		this.client.ContactsFolderServerNotificationsDelegate = new ContactsNotificationDelegate(this);
	}

}
