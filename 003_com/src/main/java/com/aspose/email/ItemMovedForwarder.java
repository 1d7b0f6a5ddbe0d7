/*
 * Passes each item-moved event straight to the storage's onItemMoved with the sender and arguments
 * unchanged.
 */
package com.aspose.email;

class ItemMovedForwarder extends ItemMovedEventHandler
{
	final PersonalStorage _parent;
	
	ItemMovedForwarder(PersonalStorage storage)
	{
		_parent = storage; 
	}

	@Override
	public void invoke(Object sender, ItemMovedEventArgs e) 
	{
		_parent.onItemMoved(sender, e);
	}	
}
