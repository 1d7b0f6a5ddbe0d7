/*
 * Fans an event out to every handler in the owning LinkedResourceEvent's invocationList, in order.
 * invoke casts the arguments to StringListEventArgs, so other types throw ClassCastException.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class LinkedResourceEventDispatcher extends EventHandler
{
	final LinkedResourceEvent owner;

	LinkedResourceEventDispatcher(LinkedResourceEvent owner)
	{
		this.owner = owner;
	}

	public void dispatch(Object sender, StringListEventArgs e)
	{
		for (EventHandler eventHandler : owner.invocationList)
		{
			eventHandler.invoke(sender, e);
		}
	}

	@Override
	public void invoke(Object sender, EventArgs e)
	{
		dispatch(sender, (StringListEventArgs)e);
	}
}
