/*
 * Creating this event installs a dispatcher as the storage's itemMovedHandler and replaces any
 * handler already there.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class ItemMovedEventSource extends Event<ItemMovedEventHandler>
{
	final PersonalStorage _parent;
	
	ItemMovedEventSource(PersonalStorage storage)
	{
		_parent = storage;
		_parent.itemMovedHandler = new ItemMovedEventDispatcher(this);
	}
}
