package com.aspose.email.internal.cipher2;

public class CipherStreamCore
{
	// GENERATED-MEMBERS
	public Object baseStream;

	public Object mode;

	public Object context;

	public CipherStreamCore(com.aspose.email.system.io.Stream a0, int a1, int a2, int a3, boolean a4)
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

	public int read(byte[] a0, int a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

	public void write(byte[] a0, int a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

}
