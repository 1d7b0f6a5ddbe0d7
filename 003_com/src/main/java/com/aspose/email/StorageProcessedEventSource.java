/*
 * Creating this event installs a dispatcher as the storage's StorageProcessedHandler and replaces
 * any handler already assigned.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class StorageProcessedEventSource extends Event<StorageProcessedEventHandler>
{
	final PersonalStorage _parent;
	
	StorageProcessedEventSource(PersonalStorage storage)
	{
		_parent = storage;
		_parent.StorageProcessedHandler = new StorageProcessedEventDispatcher(this);
	}
}
