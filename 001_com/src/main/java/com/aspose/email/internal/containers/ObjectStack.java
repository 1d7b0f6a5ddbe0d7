/*
 * A last-in first-out stack of objects on an ArrayList whose last element is the top, so push and
 * pop work at the end without shifting. On an empty stack, pop and peek throw
 * InvalidOperationException.
 */
package com.aspose.email.internal.containers;

import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.ArrayList;

/**
 * A last-in first-out stack of objects.
 */
public class ObjectStack
{
	private final ArrayList<Object> items = new ArrayList<Object>();

	public int size()
	{
		return items.size();
	}

	public void push(Object item)
	{
		items.add(item);
	}

	public Object pop()
	{
		if (items.isEmpty())
			throw new InvalidOperationException();
		return items.remove(items.size() - 1);
	}

	public Object peek()
	{
		if (items.isEmpty())
			throw new InvalidOperationException();
		return items.get(items.size() - 1);
	}
}
