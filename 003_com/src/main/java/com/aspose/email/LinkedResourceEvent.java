/*
 * The constructor stores the collection and sets its removedHandler to a dispatcher for this
 * event. Events raised through that handler then reach every handler in this event's
 * invocationList.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

class LinkedResourceEvent extends Event<EventHandler<StringListEventArgs>>
{
	final LinkedResourceCollection collection;

	LinkedResourceEvent(LinkedResourceCollection collection)
	{
		this.collection = collection;
		collection.removedHandler = new LinkedResourceEventDispatcher(this);
	}
}
