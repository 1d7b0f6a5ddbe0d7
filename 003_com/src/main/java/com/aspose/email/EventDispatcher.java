/*
 * Fans an event out to every handler in the owning AlternateViewChangedEvent's invocationList, in
 * list order. invoke first casts the arguments to LinkedResourceEventArgs, so any other type
 * throws ClassCastException.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class EventDispatcher extends EventHandler
{
	final AlternateViewChangedEvent owner;

	EventDispatcher(AlternateViewChangedEvent owner)
	{
		this.owner = owner;
	}

	public void dispatch(Object sender, LinkedResourceEventArgs e)
	{
		for (EventHandler eventHandler : owner.invocationList)
		{
			eventHandler.invoke(sender, e);
		}
	}

	@Override
	public void invoke(Object sender, EventArgs e)
	{
		dispatch(sender, (LinkedResourceEventArgs)e);
	}
}
