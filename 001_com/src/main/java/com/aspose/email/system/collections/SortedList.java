package com.aspose.email.system.collections;

public class SortedList
{
	// GENERATED-MEMBERS
	public SortedList(Comparator a0)
	{
		throw new UnsupportedOperationException();
	}

	public SortedList(Object a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getValues()
	{
		throw new UnsupportedOperationException();
	}

}
