/*
 * Event object whose constructor gives the owning command a MulticastEventHandler2, which invokes
 * every handler registered on this event.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

class PublicChangedEvent extends Event<EventHandler> {
	final BaseCommand owner;

	PublicChangedEvent(BaseCommand owner) {
		this.owner = owner;
		this.owner.multicastChangedHandler = new MulticastEventHandler2(this);
	}
}
