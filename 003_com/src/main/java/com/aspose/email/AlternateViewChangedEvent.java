/*
 * Event that, on creation, installs an EventDispatcher bound to itself as the given collection's
 * item-changed handler, overwriting whatever handler that field held before.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

class AlternateViewChangedEvent extends Event<EventHandler<LinkedResourceEventArgs>>
{
	AlternateViewChangedEvent(AlternateViewCollection collection)
	{
		super();
		this.collection = collection;
		this.collection.itemChangedHandler = new EventDispatcher(this);
	}
	
	final AlternateViewCollection collection;
}
