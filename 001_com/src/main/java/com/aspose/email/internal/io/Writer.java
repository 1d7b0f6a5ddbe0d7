package com.aspose.email.internal.io;

public class Writer
{
	// GENERATED-MEMBERS
	public void getBaseStream()
	{
		throw new UnsupportedOperationException();
	}

	public void writeUInt64(long a0)
	{
		throw new UnsupportedOperationException();
	}

	public void writeUInt64(Object a0)
	{
		throw new UnsupportedOperationException();
	}

	public void write(long a0)
	{
		throw new UnsupportedOperationException();
	}

	public void writeInt32(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public void write(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public void write(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public void write(byte a0)
	{
		throw new UnsupportedOperationException();
	}

	public void flush()
	{
		throw new UnsupportedOperationException();
	}

}
