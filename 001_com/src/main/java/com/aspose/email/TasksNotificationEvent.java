/*
 * Handler list whose constructor installs a TasksNotificationDelegate over it as the client's
 * TasksFolderServerNotificationsDelegate, replacing any earlier value.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

class TasksNotificationEvent extends Event<EventHandler<ServerNotificationEventArgs>>
{
	final EWSClient client;
	TasksNotificationEvent(EWSClient client)
	{
		super();
		this.client = client;
		this.client.TasksFolderServerNotificationsDelegate = new TasksNotificationDelegate(this);
	}

}
