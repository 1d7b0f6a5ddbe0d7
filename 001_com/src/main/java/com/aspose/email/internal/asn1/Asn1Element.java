package com.aspose.email.internal.asn1;

public class Asn1Element
{
	// GENERATED-MEMBERS
	public Asn1Element(byte a0)
	{
		throw new UnsupportedOperationException();
	}

	public Asn1Element(byte a0, byte[] a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getBytes()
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

	public <R> R getElement(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R add(com.aspose.email.internal.asn1.Asn1Element a0)
	{
		throw new UnsupportedOperationException();
	}

}
