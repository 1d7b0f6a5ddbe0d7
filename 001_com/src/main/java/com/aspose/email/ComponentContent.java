package com.aspose.email;

/**
 * The sub-components of a calendar component (the standard and daylight rules of a time zone).
 */
class ComponentContent extends EntryList2
{
	public ComponentContent()
	{
	}

	/** A list holding the given components. */
	public ComponentContent(EntryList2 components)
	{
		// A null list gives an empty one.
		if (components != null)
		{
			// Items are added one by one into this list, so the argument is not kept.
			for (Object component : components)
			{
				addItem(component);
			}
		}
	}

	/** The first component of the given name, or null (as findEntry). */
	public CalendarComponent findComponent(String name)
	{
		return findEntry(name);
	}
}
