package com.aspose.email.internal.events;

import com.aspose.email.system.MulticastDelegate;

/**
 * A handler of an event that passes only its sender (as ValueChangedAdapter, which relays a value change).
 */
public abstract class ObjectEventHandler extends MulticastDelegate
{
	/**
	 * Called once each time the event is raised; only the sender is passed, with no event
	 * arguments.
	 */
	public abstract void handle(Object sender);
}
