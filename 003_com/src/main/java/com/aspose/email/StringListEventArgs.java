/*
 * Event arguments that copy the given items into their own list at construction, so later changes
 * to the caller's list are not seen.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.collections.generic.List;

class StringListEventArgs extends EventArgs
{
	private List<String> items = new List<String>();

	public StringListEventArgs(List<String> items)
	{
		this.items.addRange(items);
	}

	public List<String> getItems()
	{
		return items;
	}
}
