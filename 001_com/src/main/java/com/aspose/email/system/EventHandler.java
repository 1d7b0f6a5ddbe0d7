package com.aspose.email.system;

/**
 * Handles an event: called with the sender and the event data.
 */
public abstract class EventHandler<T extends EventArgs> extends MulticastDelegate
{
	public abstract void invoke(Object sender, T e);
}
