package com.aspose.email.internal.imaging;

public class BinaryWriter
{
	// GENERATED-MEMBERS
	public BinaryWriter(com.aspose.email.system.io.Stream a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getBaseStream()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R writeByte(byte a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getData()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R dispose()
	{
		throw new UnsupportedOperationException();
	}

}
