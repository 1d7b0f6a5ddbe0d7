package com.aspose.email.internal.cryptography;

public class HashFunction
{
	// GENERATED-MEMBERS
	public static byte[] getInstance()
	{
		throw new UnsupportedOperationException();
	}

}
