package com.aspose.email.internal.collections;

import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IEnumerator;

import java.util.Iterator;

/**
 * The base of strongly typed collections (the .NET CollectionBase): the items live in an ArrayList that subclasses
 * reach through getInnerList(); subclasses add their typed accessors.
 */
public abstract class CollectionBase implements Iterable<Object>
{
	/**
	 * The only store of the items; getInnerList() hands this list out, so subclasses change it
	 * directly.
	 */
	private final ArrayList list;

	protected CollectionBase()
	{
		list = new ArrayList();
	}

	protected CollectionBase(int capacity)
	{
		list = new ArrayList(capacity);
	}

	/** The list holding the items. */
	protected ArrayList getInnerList()
	{
		return list;
	}

	/** The item at index. */
	public Object get_Item(int index)
	{
		return list.get_Item(index);
	}

	public int size()
	{
		return list.size();
	}

	/**
	 * Same value as size().
	 */
	public int getCount()
	{
		return list.size();
	}

	public int getCapacity()
	{
		return list.getCapacity();
	}

	public void clear()
	{
		list.clear();
	}

	public void removeAt(int index)
	{
		list.removeAt(index);
	}

	/**
	 * Wraps the inner list's enumerator; no remove is overridden, so remove() throws
	 * UnsupportedOperationException, Iterator's default.
	 */
	@Override
	public Iterator<Object> iterator()
	{
		final IEnumerator e = list.iterator();
		return new Iterator<Object>()
		{
			@Override
			public boolean hasNext()
			{
				return e.hasNext();
			}

			@Override
			public Object next()
			{
				return e.next();
			}
		};
	}
}
