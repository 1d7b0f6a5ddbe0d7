/*
 * Sends one item-moved event to every handler in the source's invocationList, in list order, with
 * the same sender and arguments.
 */
package com.aspose.email;

class ItemMovedEventDispatcher extends ItemMovedEventHandler
{
	final ItemMovedEventSource _parent;
	
	ItemMovedEventDispatcher(ItemMovedEventSource source)
	{
		_parent = source; 
	}

	@Override
	public void invoke(Object sender, ItemMovedEventArgs e) 
	{
		for (ItemMovedEventHandler h : _parent.invocationList)
		{
			h.invoke(sender, e);
		}
	}	
}
