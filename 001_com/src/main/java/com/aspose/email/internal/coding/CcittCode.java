package com.aspose.email.internal.coding;

public class CcittCode
{
	// GENERATED-MEMBERS
	public <R> R getBitLength()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getType()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getRunLength()
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R lookup(int[] a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

}
