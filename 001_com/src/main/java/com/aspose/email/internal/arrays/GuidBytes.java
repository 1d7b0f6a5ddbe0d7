package com.aspose.email.internal.arrays;

public class GuidBytes
{
	// GENERATED-MEMBERS
	public static Object empty;

	public GuidBytes(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R toBytes()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R deepClone()
	{
		throw new UnsupportedOperationException();
	}

}
