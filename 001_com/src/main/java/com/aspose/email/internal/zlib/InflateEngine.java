package com.aspose.email.internal.zlib;

public class InflateEngine
{
	// GENERATED-MEMBERS
	public int pending;

	public byte[] plainTextBody;

	public int startTime;

	public void setComputeChecksum(boolean a0)
	{
		throw new UnsupportedOperationException();
	}

	public int init(Object a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

	public int inflate(boolean a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R end()
	{
		throw new UnsupportedOperationException();
	}

	public boolean isChecksumEnabled()
	{
		throw new UnsupportedOperationException();
	}

}
