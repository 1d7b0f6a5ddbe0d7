package com.aspose.email.internal.cryptography;

public class RsaOaepKeyExchangeDeformatter
{
	// GENERATED-MEMBERS
	public RsaOaepKeyExchangeDeformatter(com.aspose.email.internal.crypto.ManagedRsa a0)
	{
		throw new UnsupportedOperationException();
	}

}
