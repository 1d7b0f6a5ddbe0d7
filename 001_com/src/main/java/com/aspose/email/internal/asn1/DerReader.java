package com.aspose.email.internal.asn1;

public class DerReader
{
	// GENERATED-MEMBERS
	public DerReader(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getTag()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getCount()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getItem(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
