/*
 * Sends one event to every handler in the owning MulticastEvent's invocation list, and reads that
 * shared list again on each call.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.Iterator;

class MulticastEventHandler extends EventHandler
{
	final MulticastEvent owner;

	MulticastEventHandler(MulticastEvent owner)
	{
		this.owner = owner;
	}

	public void dispatch(Object sender, AlternateViewEventArgs e)
	{
		// Handlers run in the list's iteration order, and an exception from one stops the rest.
		for (Iterator iterator = owner.invocationList.iterator(); iterator.hasNext();)
		{
			EventHandler d = (EventHandler)iterator.next();
			d.invoke(sender, e);
		}
	}

	@Override
	public void invoke(Object sender, EventArgs e)
	{
		dispatch(sender, (AlternateViewEventArgs)e);
	}
}
