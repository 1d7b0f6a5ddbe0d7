package com.aspose.email.internal.pairs;

public class IntPair
{
	// GENERATED-MEMBERS
	public IntPair(int a0, int a1)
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
