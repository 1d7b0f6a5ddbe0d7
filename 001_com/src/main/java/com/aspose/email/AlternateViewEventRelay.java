/*
 * Adapts a generic event handler to an alternate-view collection: every invoke forwards the sender
 * and arguments to the collection's onItemChanged.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class AlternateViewEventRelay extends EventHandler
{
	final AlternateViewCollection collection;

	AlternateViewEventRelay(AlternateViewCollection ref)
	{
		collection = ref;
	}

	public void dispatchEvent(Object sender, LinkedResourceEventArgs args)
	{
		collection.onItemChanged(sender, args);
	}

	@Override
	public void invoke(Object sender, EventArgs args)
	{
		// The cast throws ClassCastException when an event raises any other EventArgs type.
		dispatchEvent(sender, (LinkedResourceEventArgs)args);
	}
}
