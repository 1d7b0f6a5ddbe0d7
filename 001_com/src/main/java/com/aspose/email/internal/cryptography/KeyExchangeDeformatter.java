package com.aspose.email.internal.cryptography;

public class KeyExchangeDeformatter
{
	// GENERATED-MEMBERS
	public byte[] decryptKeyExchange(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

}
