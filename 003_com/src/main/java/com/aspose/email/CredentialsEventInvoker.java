/*
 * Handler that relays one call to each handler in its event's invocation list, in iteration order,
 * passing the same sender and arguments.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.Iterator;

class CredentialsEventInvoker extends EventHandler
{
	final CredentialsEvent event;

	CredentialsEventInvoker(CredentialsEvent p) {
		super();
		event = p;
	}

	// forwards the call to every handler subscribed to the event
	@Override
	public void invoke(Object sender, EventArgs e) {
		// An exception from any handler ends the loop, so the handlers after it are not called.
		Iterator handlerEnumerator = event.invocationList.iterator();
		while (handlerEnumerator.hasNext()) {
			EventHandler handler = (EventHandler) handlerEnumerator.next();
			handler.invoke(sender, e);
		}
	}
}
