/*
 * Event object whose constructor gives the owning command an InternalChangedHandler, which
 * raiseCanExecuteChanged then invokes.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

class CanExecuteChangedEvent extends Event<EventHandler> {
	final BaseCommand owner;

	CanExecuteChangedEvent(BaseCommand owner) {
		this.owner = owner;
		this.owner.canExecuteChangedHandler = new InternalChangedHandler(this);
	}
}
