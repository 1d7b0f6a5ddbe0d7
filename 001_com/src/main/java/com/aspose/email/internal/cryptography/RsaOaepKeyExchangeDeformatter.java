package com.aspose.email.internal.cryptography;

import com.aspose.email.internal.crypto.ManagedRsa;

/** Decrypts an exchanged key with RSA and OAEP padding (the Java runtime's cipher). */
public class RsaOaepKeyExchangeDeformatter extends KeyExchangeDeformatter
{
	private final ManagedRsa rsa;

	public RsaOaepKeyExchangeDeformatter(ManagedRsa rsa)
	{
		this.rsa = rsa;
	}

	@Override
	public byte[] decryptKeyExchange(byte[] data)
	{
		// Same transformation string as RsaOaepKeyExchangeFormatter, so data encrypted there
		// decrypts here.
		return rsa.decrypt("RSA/ECB/OAEPWithSHA-1AndMGF1Padding", data);
	}
}
