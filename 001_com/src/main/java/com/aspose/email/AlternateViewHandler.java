/*
 * Routes change events to an owning AlternateViewCollection: invoke casts the generic arguments to
 * LinkedResourceEventArgs, and raiseEvent passes them with the sender to the collection's
 * onItemChanged.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class AlternateViewHandler extends EventHandler
{
	final AlternateViewCollection collection;
	
	AlternateViewHandler(AlternateViewCollection owner)
	{
		super();
		collection = owner;
	}
	
	public void raiseEvent(Object sender, LinkedResourceEventArgs eventArgs)
	{
		collection.onItemChanged(sender, eventArgs);
	}
	
	@Override
	public void invoke(Object sender, EventArgs eventArgs)
	{
		// Arguments of any other EventArgs type make this cast throw ClassCastException before the
		// collection is reached.
		raiseEvent(sender, (LinkedResourceEventArgs)eventArgs);
	}
}
