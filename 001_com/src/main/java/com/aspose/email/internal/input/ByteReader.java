package com.aspose.email.internal.input;

public class ByteReader
{
	// GENERATED-MEMBERS
	public boolean peek(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

}
