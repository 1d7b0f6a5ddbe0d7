package com.aspose.email.internal.cryptography;

import com.aspose.email.internal.crypto.ManagedRsa;

/** Encrypts a key for exchange with RSA and PKCS#1 v1.5 padding (the Java runtime's cipher). */
public class RsaPkcs1KeyExchangeFormatter extends KeyExchangeFormatter
{
	private final ManagedRsa rsa;

	public RsaPkcs1KeyExchangeFormatter(ManagedRsa rsa)
	{
		this.rsa = rsa;
	}

	@Override
	public byte[] createKeyExchange(byte[] data)
	{
		// Same transformation string as RsaPkcs1KeyExchangeDeformatter, so its output decrypts
		// there.
		return rsa.encrypt("RSA/ECB/PKCS1Padding", data);
	}
}
