/*
 * A first-in first-out queue on an ArrayDeque: enqueue adds at the tail, while dequeue and peek
 * use the head and throw InvalidOperationException when the queue is empty. ArrayDeque refuses
 * null items with a NullPointerException.
 */
package com.aspose.email.internal.collections;

import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.ArrayDeque;

/**
 * A first-in first-out queue.
 */
public class ItemQueue<T>
{
	private final ArrayDeque<T> items = new ArrayDeque<T>();

	public int size()
	{
		return items.size();
	}

	public void enqueue(T item)
	{
		items.addLast(item);
	}

	public T dequeue()
	{
		if (items.isEmpty())
			throw new InvalidOperationException();
		return items.removeFirst();
	}

	public T peek()
	{
		if (items.isEmpty())
			throw new InvalidOperationException();
		return items.peekFirst();
	}
}
