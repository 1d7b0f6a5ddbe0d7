package com.aspose.email.internal.pairs;

public class LongPair
{
	// GENERATED-MEMBERS
	public LongPair(long a0, long a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getFirst()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getSecond()
	{
		throw new UnsupportedOperationException();
	}

}
