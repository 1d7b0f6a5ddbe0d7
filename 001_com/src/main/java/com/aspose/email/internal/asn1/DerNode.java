package com.aspose.email.internal.asn1;

public class DerNode
{
	// GENERATED-MEMBERS
	public boolean getItem(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public boolean getTag()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getValue()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getCount()
	{
		throw new UnsupportedOperationException();
	}

}
