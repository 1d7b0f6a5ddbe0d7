package com.aspose.email.internal.ntlm;

public class ByteSegment
{
	// GENERATED-MEMBERS
	public ByteSegment(byte[] a0, int a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

	public ByteSegment(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R offset()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R length()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R writeTo(byte[] a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

}
