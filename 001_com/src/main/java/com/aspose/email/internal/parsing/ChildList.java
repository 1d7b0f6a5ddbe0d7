package com.aspose.email.internal.parsing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The ordered collection of child objects of a schema object (items of a group, attributes, annotation parts);
 * the owner, where one is given, is the object that holds the collection.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ChildList implements Iterable
{
	private final List items = new ArrayList();

	private final ItemBlock owner;

	public ChildList()
	{
		// No owner, so getOwner returns null.
		this(null);
	}

	public ChildList(ItemBlock owner)
	{
		this.owner = owner;
	}

	ItemBlock getOwner()
	{
		return owner;
	}

	public Iterator iterator()
	{
		return items.iterator();
	}

	public int size()
	{
		return items.size();
	}

	// getItem and get are the same lookup, as are add and addItem; a bad index throws
	// IndexOutOfBoundsException.
	public Object getItem(int index)
	{
		return items.get(index);
	}

	public Object get(int index)
	{
		return items.get(index);
	}

	public void add(Object item)
	{
		items.add(item);
	}

	public void clear()
	{
		items.clear();
	}

	public void addItem(Object item)
	{
		items.add(item);
	}
}
