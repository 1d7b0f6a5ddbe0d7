/*
 * Forwards every item-moved event, unchanged, to onItemMoved on the storage given at construction.
 */
package com.aspose.email;

class ItemMovedRelay extends ItemMovedEventHandler
{
	final PersonalStorage _parent;
	
	ItemMovedRelay(PersonalStorage storage)
	{
		_parent = storage; 
	}

	@Override
	public void invoke(Object sender, ItemMovedEventArgs e) 
	{
		_parent.onItemMoved(sender, e);
	}	
}
