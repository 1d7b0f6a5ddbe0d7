package com.aspose.email.internal.collections;

public class ItemQueue<T>
{
	// GENERATED-MEMBERS
	public boolean size()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R dequeue()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R peek()
	{
		throw new UnsupportedOperationException();
	}

}
