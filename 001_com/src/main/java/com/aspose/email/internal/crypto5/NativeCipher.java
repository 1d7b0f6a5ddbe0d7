package com.aspose.email.internal.crypto5;

public class NativeCipher
{
	// GENERATED-MEMBERS
	public static <R> R create(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setMode(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setKey(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getSize()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getKey()
	{
		throw new UnsupportedOperationException();
	}

	public void clear()
	{
		throw new UnsupportedOperationException();
	}

}
