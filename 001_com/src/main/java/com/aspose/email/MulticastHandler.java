/*
 * Fans one invocation out to every handler in the owning event's invocation list, in list order,
 * with the same sender and arguments.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.Iterator;

class MulticastHandler extends EventHandler
{
	MulticastHandler(final ChangedEvent event)
	{
		super();
		owner = event;
	}

	/** @param e {EventArgs} */
	/** @param sender {Object} */
	@Override
	public void invoke(Object sender, EventArgs e)
	{
		// The list is read at call time, so handlers added after construction are included.
		for (Iterator it = owner.invocationList.iterator(); it.hasNext(); )
		{
			EventHandler handler = (EventHandler)it.next();
			handler.invoke(sender, e);
		}
	}

	final ChangedEvent owner;
}
