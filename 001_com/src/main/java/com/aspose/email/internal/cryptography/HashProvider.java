package com.aspose.email.internal.cryptography;

public class HashProvider
{
	// GENERATED-MEMBERS
	public static byte[] create()
	{
		throw new UnsupportedOperationException();
	}

}
