package com.aspose.email.internal.crypto5;

public class CipherTransformImpl
{
	// GENERATED-MEMBERS
	public CipherTransformImpl(com.aspose.email.internal.crypto5.RijndaelAlgorithm a0, boolean a1, byte[] a2, byte[] a3)
	{
		throw new UnsupportedOperationException();
	}

}
