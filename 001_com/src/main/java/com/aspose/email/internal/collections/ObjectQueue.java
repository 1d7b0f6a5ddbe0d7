/*
 * A first-in first-out queue of objects on an ArrayList whose index 0 is the head. Null items are
 * allowed, and dequeue and peek throw InvalidOperationException when the queue is empty.
 */
package com.aspose.email.internal.collections;

import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.ArrayList;

/**
 * A first-in first-out queue of objects.
 */
public class ObjectQueue
{
	private final ArrayList<Object> items;

	public ObjectQueue(int capacity)
	{
		items = new ArrayList<Object>(capacity);
	}

	public int size()
	{
		return items.size();
	}

	public void enqueue(Object item)
	{
		items.add(item);
	}

	public Object dequeue()
	{
		if (items.isEmpty())
			throw new InvalidOperationException();
		// remove(0) shifts every remaining item down one place, so a dequeue costs time in
		// proportion to the queue's length.
		return items.remove(0);
	}

	public Object peek()
	{
		if (items.isEmpty())
			throw new InvalidOperationException();
		return items.get(0);
	}

	public void clear()
	{
		items.clear();
	}

	/**
	 * Follows List.toArray: items come head first, and a large enough array is filled and
	 * returned, while a smaller one gives a new array of its runtime type.
	 */
	public Object[] toArray(Object[] array)
	{
		return items.toArray(array);
	}
}
