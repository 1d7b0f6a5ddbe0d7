package com.aspose.email.internal.collections;

/** A first-in first-out queue (hands on to the JDK's LinkedList, which allows null items). */
public class Queue<T>
{
	private final java.util.LinkedList<T> items = new java.util.LinkedList<T>();

	public void enqueue(T item)
	{
		items.addLast(item);
	}

	public T dequeue()
	{
		if (items.isEmpty())
		{
			throw new com.aspose.email.system.exceptions.InvalidOperationException();
		}
		return items.removeFirst();
	}

	public T peek()
	{
		// Unlike dequeue, an empty queue gives null here, which can't be told apart from a queued
		// null item.
		return items.isEmpty() ? null : items.getFirst();
	}

	public int size()
	{
		return items.size();
	}

	public void clear()
	{
		items.clear();
	}
}
