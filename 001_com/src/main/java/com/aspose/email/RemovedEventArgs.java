package com.aspose.email;

import com.aspose.email.system.EventArgs;

/**
 * <p>Data of the event raised when an item (an alternate view) has been removed from a collection.</p>
 */
class RemovedEventArgs extends EventArgs
{
	private final Object item;

	RemovedEventArgs(Object item)
	{
		// Kept as given; it may be null.
		this.item = item;
	}

	public Object getItem()
	{
		return item;
	}
}
