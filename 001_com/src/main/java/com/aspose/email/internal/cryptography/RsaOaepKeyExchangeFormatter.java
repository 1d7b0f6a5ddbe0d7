package com.aspose.email.internal.cryptography;

import com.aspose.email.internal.crypto.ManagedRsa;

/** Encrypts a key for exchange with RSA and OAEP padding (the Java runtime's cipher). */
public class RsaOaepKeyExchangeFormatter extends KeyExchangeFormatter
{
	private final ManagedRsa rsa;

	public RsaOaepKeyExchangeFormatter(ManagedRsa rsa)
	{
		this.rsa = rsa;
	}

	@Override
	public byte[] createKeyExchange(byte[] data)
	{
		// Same transformation string as RsaOaepKeyExchangeDeformatter, so its output decrypts
		// there.
		return rsa.encrypt("RSA/ECB/OAEPWithSHA-1AndMGF1Padding", data);
	}
}
