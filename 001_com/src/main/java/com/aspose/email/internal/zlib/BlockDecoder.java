package com.aspose.email.internal.zlib;

public class BlockDecoder
{
	// GENERATED-MEMBERS
	public BlockDecoder(com.aspose.email.internal.imaging3.ByteReader a0)
	{
		throw new UnsupportedOperationException();
	}

	public void start()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R read(byte[] a0, int a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

	public boolean isFinished()
	{
		throw new UnsupportedOperationException();
	}

}
