/*
 * Implements java.util.ListIterator over a List by keeping a cursor that sits between elements and
 * the index last returned by next or previous. set and remove act on that index and throw
 * IllegalStateException until next or previous has been called. Both remove and add clear the
 * index, so a second remove, or a set after add, throws.
 */
package com.aspose.email.system.collections.generic;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Java list iterator over a list, forwards and backwards, that can set, add and remove.
 */
public class List$ListIteratorImpl<T> implements ListIterator<T>
{
	private final List<T> list;
	private int cursor;
	private int lastReturned = -1;

	public List$ListIteratorImpl(List<T> list, int index)
	{
		this.list = list;
		this.cursor = index;
	}

	public boolean hasNext()
	{
		return cursor < list.size();
	}

	public T next()
	{
		if (!hasNext())
			throw new NoSuchElementException();
		// Records the index before advancing; with the cursor at 2, next returns item 2 and leaves
		// the cursor at 3.
		lastReturned = cursor++;
		return list.get_Item(lastReturned);
	}

	public boolean hasPrevious()
	{
		return cursor > 0;
	}

	public T previous()
	{
		if (!hasPrevious())
			throw new NoSuchElementException();
		lastReturned = --cursor;
		return list.get_Item(lastReturned);
	}

	public int nextIndex()
	{
		return cursor;
	}

	public int previousIndex()
	{
		return cursor - 1;
	}

	public void remove()
	{
		if (lastReturned < 0)
			throw new IllegalStateException();
		list.removeAt(lastReturned);
		// After next, the removed item lay before the cursor, so the cursor steps back one; after
		// previous, it sat at the cursor, which stays put.
		if (lastReturned < cursor)
			cursor--;
		lastReturned = -1;
	}

	public void set(T value)
	{
		if (lastReturned < 0)
			throw new IllegalStateException();
		list.set_Item(lastReturned, value);
	}

	public void add(T value)
	{
		// Inserts at the cursor and moves past the new item, so a following next returns the item
		// that was there before.
		list.insertItem(cursor++, value);
		lastReturned = -1;
	}
}
