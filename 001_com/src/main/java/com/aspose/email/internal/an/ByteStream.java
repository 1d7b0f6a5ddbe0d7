package com.aspose.email.internal.an;

public class ByteStream
{
	// GENERATED-MEMBERS
	public <R> R read(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

}
