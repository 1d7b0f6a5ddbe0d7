/*
 * Sends one storage-processed event to every handler in the source's invocationList, in list
 * order, with the same sender and arguments.
 */
package com.aspose.email;

class StorageProcessedEventDispatcher extends StorageProcessedEventHandler
{
	final StorageProcessedEventSource _parent;
	
	StorageProcessedEventDispatcher(StorageProcessedEventSource source)
	{
		_parent = source; 
	}

	@Override
	public void invoke(Object sender, StorageProcessedEventArgs e) 
	{
		for (StorageProcessedEventHandler h : _parent.invocationList)
		{
			h.invoke(sender, e);
		}
	}	
}
