package com.aspose.email.internal.collections;

/**
 * A node of a LinkedCollection: its value and its neighbours in the circular list.
 */
public final class LinkedCollectionNode<T>
{
	private LinkedCollection<T> list;
	private final T value;
	LinkedCollectionNode<T> previous;
	LinkedCollectionNode<T> next;

	/** The only node of a list: it is its own neighbour on both sides. */
	LinkedCollectionNode(LinkedCollection<T> list, T value)
	{
		this.list = list;
		this.value = value;
		this.previous = this;
		this.next = this;
	}

	/** A node linked in between previous and next. */
	LinkedCollectionNode(LinkedCollection<T> list, T value, LinkedCollectionNode<T> previous, LinkedCollectionNode<T> next)
	{
		this.list = list;
		this.value = value;
		this.previous = previous;
		this.next = next;
		// These two lines splice the node into the ring. previous and next must already be
		// adjacent, or any nodes between them drop out of the ring.
		previous.next = this;
		next.previous = this;
	}

	public LinkedCollection<T> getList()
	{
		return list;
	}

	public T getValue()
	{
		return value;
	}

	/** Unlinks the node from its list. */
	void detach()
	{
		previous.next = next;
		next.previous = previous;
		// The cleared links mark the node as detached. Calling detach a second time throws
		// NullPointerException.
		next = null;
		previous = null;
		list = null;
	}
}
