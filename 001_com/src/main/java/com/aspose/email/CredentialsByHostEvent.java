/*
 * Ties an event to a CredentialsByHostClient by installing a MulticastEventHandler3 as the
 * client's connectHandler, which relays each call to this event's handlers.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

class CredentialsByHostEvent extends Event<EventHandler>
{
	final CredentialsByHostClient client;
	
	CredentialsByHostEvent(CredentialsByHostClient client)
	{
		super();
		this.client = client;
		this.client.connectHandler = new MulticastEventHandler3(this);
	}
}
