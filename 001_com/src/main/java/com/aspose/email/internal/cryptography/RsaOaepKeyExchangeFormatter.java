package com.aspose.email.internal.cryptography;

public class RsaOaepKeyExchangeFormatter
{
	// GENERATED-MEMBERS
	public RsaOaepKeyExchangeFormatter(com.aspose.email.internal.crypto.ManagedRsa a0)
	{
		throw new UnsupportedOperationException();
	}

}
