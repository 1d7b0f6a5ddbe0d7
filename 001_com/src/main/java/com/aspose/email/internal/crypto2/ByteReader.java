package com.aspose.email.internal.crypto2;

public class ByteReader
{
	// GENERATED-MEMBERS
	public <R> R readUInt32()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getPosition()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R readByte()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R readUInt16()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R readUInt32Array(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public void seek(long a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R readFixedArray(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
