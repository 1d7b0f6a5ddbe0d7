package com.aspose.email;

import com.aspose.email.system.EventArgs;

/**
 * <p>Data of the event raised when text items of a message have changed: the items.</p>
 */
class TextItemsEventArgs extends EventArgs
{
	private final Iterable<Object> items;

	TextItemsEventArgs(Iterable<Object> items)
	{
		this.items = items;
	}

	public Iterable<Object> getItems()
	{
		return items;
	}
}
