package com.aspose.email.internal.io;

public class FileHandle
{
	// GENERATED-MEMBERS
	public FileHandle(String a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

	public FileHandle(java.io.File a0, String a1)
	{
		throw new UnsupportedOperationException();
	}

	public FileHandle(java.io.File a0, String a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

	public long length()
	{
		throw new UnsupportedOperationException();
	}

	public void setWriteOnly(boolean a0)
	{
		throw new UnsupportedOperationException();
	}

	public long position()
	{
		throw new UnsupportedOperationException();
	}

	public void seek(long a0)
	{
		throw new UnsupportedOperationException();
	}

	public boolean isClosed()
	{
		throw new UnsupportedOperationException();
	}

	public void close()
	{
		throw new UnsupportedOperationException();
	}

	public void flush()
	{
		throw new UnsupportedOperationException();
	}

	public void setLength(long a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R read(byte[] a0, int a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

	public int readByte()
	{
		throw new UnsupportedOperationException();
	}

	public void write(byte[] a0, int a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R write(byte a0)
	{
		throw new UnsupportedOperationException();
	}

}
