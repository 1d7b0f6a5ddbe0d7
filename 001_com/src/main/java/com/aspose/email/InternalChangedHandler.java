package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;
import java.util.Iterator;

/**
 * Invokes every handler of a command's internal can-execute-changed event (the dispatcher the event sets on its command).
 */
class InternalChangedHandler extends EventHandler {
	final CanExecuteChangedEvent owner;

	InternalChangedHandler(CanExecuteChangedEvent owner) {
		this.owner = owner;
	}

	@Override
	public void invoke(Object sender, EventArgs args) {
		// Handlers run in list order with the same sender and args. One that throws stops the
		// rest.
		for (Iterator iterator = owner.invocationList.iterator(); iterator.hasNext();) {
			EventHandler listener = (EventHandler) iterator.next();
			listener.invoke(sender, args);
		}
	}
}
