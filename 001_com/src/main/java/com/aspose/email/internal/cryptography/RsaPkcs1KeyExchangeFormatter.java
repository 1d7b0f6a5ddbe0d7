package com.aspose.email.internal.cryptography;

public class RsaPkcs1KeyExchangeFormatter
{
	// GENERATED-MEMBERS
	public RsaPkcs1KeyExchangeFormatter(com.aspose.email.internal.crypto.ManagedRsa a0)
	{
		throw new UnsupportedOperationException();
	}

}
