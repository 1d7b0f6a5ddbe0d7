package com.aspose.email.internal.cryptography;

public class HashAlgorithm
{
	// GENERATED-MEMBERS
	public static <R> R create(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R computeHash(com.aspose.email.system.io.Stream a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R computeHash(byte[] a0, int a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R computeHash(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

}
