package com.aspose.email.internal.compression;

public class CompressionStream
{
	// GENERATED-MEMBERS
	public CompressionStream(com.aspose.email.system.io.Stream a0, int a1, boolean a2)
	{
		throw new UnsupportedOperationException();
	}

	public void read(byte[] a0, int a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

	public void dispose()
	{
		throw new UnsupportedOperationException();
	}

}
