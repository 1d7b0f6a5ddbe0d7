package com.aspose.email.internal.cryptography;

public class DigestAlgorithm
{
	// GENERATED-MEMBERS
	public byte[] computeHash(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public void dispose()
	{
		throw new UnsupportedOperationException();
	}

}
