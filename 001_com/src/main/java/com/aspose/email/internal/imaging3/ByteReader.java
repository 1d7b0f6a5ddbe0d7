package com.aspose.email.internal.imaging3;

public class ByteReader
{
	// GENERATED-MEMBERS
	public ByteReader(com.aspose.email.system.io.MemoryStream a0)
	{
		throw new UnsupportedOperationException();
	}

	public boolean read(byte[] a0, int a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

}
