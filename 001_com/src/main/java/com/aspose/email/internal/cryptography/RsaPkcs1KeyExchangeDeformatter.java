package com.aspose.email.internal.cryptography;

public class RsaPkcs1KeyExchangeDeformatter
{
	// GENERATED-MEMBERS
	public RsaPkcs1KeyExchangeDeformatter(com.aspose.email.internal.crypto.ManagedRsa a0)
	{
		throw new UnsupportedOperationException();
	}

}
