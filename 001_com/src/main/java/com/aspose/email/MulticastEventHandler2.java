/*
 * Event handler that fans one invocation out to every handler in its owning PublicChangedEvent's
 * invocation list, in iteration order, passing each the same sender and arguments.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.Iterator;

class MulticastEventHandler2 extends EventHandler {
	final PublicChangedEvent owner;

	MulticastEventHandler2(PublicChangedEvent owner) {
		this.owner = owner;
	}

	@Override
	public void invoke(Object sender, EventArgs args) {
		for (Iterator iterator = owner.invocationList.iterator(); iterator.hasNext();) {
			EventHandler listener = (EventHandler) iterator.next();
			listener.invoke(sender, args);
		}
	}
}
