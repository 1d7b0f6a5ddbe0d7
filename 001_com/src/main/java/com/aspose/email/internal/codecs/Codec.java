package com.aspose.email.internal.codecs;

public class Codec
{
	// GENERATED-MEMBERS
	public void readPixels(int[] a0, int[] a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getPosition()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R isFinished()
	{
		throw new UnsupportedOperationException();
	}

	public void seek(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public void decode(byte[] a0, int a1, int[] a2, int[] a3)
	{
		throw new UnsupportedOperationException();
	}

}
