package com.aspose.email.internal.runtime;

public class NativeTransform
{
	// GENERATED-MEMBERS
	public NativeTransform(com.aspose.email.internal.crypto5.NativeCipher a0)
	{
		throw new UnsupportedOperationException();
	}

	public void init(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public void update(byte[] a0, int a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

	public byte[] finish()
	{
		throw new UnsupportedOperationException();
	}

}
