/*
 * Event for a CredentialsByHostClient; construction sets the client's connectHandler to an invoker
 * that fans out to this event's handlers.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

class CredentialsEvent extends Event<EventHandler>
{
	final CredentialsByHostClient client;

	CredentialsEvent(CredentialsByHostClient p) {
		super();
		client = p;
		client.connectHandler = new CredentialsEventInvoker(this);
	}
}
