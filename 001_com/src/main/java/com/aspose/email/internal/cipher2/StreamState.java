package com.aspose.email.internal.cipher2;

public class StreamState
{
	// GENERATED-MEMBERS
	public int pendingCount;

	public byte[] pendingBuffer;

	public int pendingOffset;

	public void setNoWrap(boolean a0)
	{
		throw new UnsupportedOperationException();
	}

	public int initialize(com.aspose.email.internal.cipher2.CipherContext a0, int a1, int a2, int a3)
	{
		throw new UnsupportedOperationException();
	}

	public int process(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public boolean checksumEnabled()
	{
		throw new UnsupportedOperationException();
	}

}
