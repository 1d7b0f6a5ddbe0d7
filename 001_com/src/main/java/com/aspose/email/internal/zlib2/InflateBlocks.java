package com.aspose.email.internal.zlib2;

public class InflateBlocks
{
	// GENERATED-MEMBERS
	public InflateBlocks(com.aspose.email.internal.zlib2.ZlibStream a0, Object a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R reset()
	{
		throw new UnsupportedOperationException();
	}

	public void free()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R process(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
