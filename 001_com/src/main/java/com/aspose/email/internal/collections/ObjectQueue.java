package com.aspose.email.internal.collections;

public class ObjectQueue
{
	// GENERATED-MEMBERS
	public ObjectQueue(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public void enqueue(com.aspose.email.internal.enums.AsyncResult a0)
	{
		throw new UnsupportedOperationException();
	}

	public boolean size()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R toArray(Object[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public void clear()
	{
		throw new UnsupportedOperationException();
	}

	public void dequeue()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R peek()
	{
		throw new UnsupportedOperationException();
	}

}
