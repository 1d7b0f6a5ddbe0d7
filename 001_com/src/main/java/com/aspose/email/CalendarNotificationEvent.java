/*
 * Handler list whose constructor installs a CalendarNotificationDelegate over it as the client's
 * CalendarFolderServerNotificationsDelegate, replacing any earlier value.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

class CalendarNotificationEvent extends Event<EventHandler<ServerNotificationEventArgs>>
{
	final EWSClient client;
	CalendarNotificationEvent(EWSClient client)
	{
		super();
		this.client = client;
		this.client.CalendarFolderServerNotificationsDelegate = new CalendarNotificationDelegate(this);
	}

}
