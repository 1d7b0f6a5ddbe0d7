/*
 * Handler list whose constructor installs a NotesNotificationDelegate over it as the client's
 * NotesFolderServerNotificationsDelegate, replacing any earlier value.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

class NotesNotificationEvent extends Event<EventHandler<ServerNotificationEventArgs>>
{
	final EWSClient client;
	NotesNotificationEvent(EWSClient client)
	{
		super();
		this.client = client;
		this.client.NotesFolderServerNotificationsDelegate = new NotesNotificationDelegate(this);
	}

}
