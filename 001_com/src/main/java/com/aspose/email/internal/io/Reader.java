package com.aspose.email.internal.io;

public class Reader
{
	// GENERATED-MEMBERS
	public <R> R getBaseStream()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R readBytes(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R readUInt16()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R readByte()
	{
		throw new UnsupportedOperationException();
	}

	public void readUInt32()
	{
		throw new UnsupportedOperationException();
	}

}
