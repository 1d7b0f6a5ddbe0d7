package com.aspose.email.internal.cryptography;

public class KeyExchangeFormatter
{
	// GENERATED-MEMBERS
	public byte[] createKeyExchange(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

}
