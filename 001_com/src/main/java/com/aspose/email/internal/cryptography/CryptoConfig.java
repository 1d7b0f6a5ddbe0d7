package com.aspose.email.internal.cryptography;

public class CryptoConfig
{
	// GENERATED-MEMBERS
	public static <R> R encodeOid(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
