package com.aspose.email.internal.cryptography;

import com.aspose.email.internal.crypto.ManagedRsa;

/** Decrypts an exchanged key with RSA and PKCS#1 v1.5 padding (the Java runtime's cipher). */
public class RsaPkcs1KeyExchangeDeformatter extends KeyExchangeDeformatter
{
	private final ManagedRsa rsa;

	public RsaPkcs1KeyExchangeDeformatter(ManagedRsa rsa)
	{
		this.rsa = rsa;
	}

	@Override
	public byte[] decryptKeyExchange(byte[] data)
	{
		// Same transformation string as RsaPkcs1KeyExchangeFormatter; data padded with OAEP does
		// not decrypt here.
		return rsa.decrypt("RSA/ECB/PKCS1Padding", data);
	}
}
