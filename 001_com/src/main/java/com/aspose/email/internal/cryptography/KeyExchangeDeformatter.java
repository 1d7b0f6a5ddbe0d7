package com.aspose.email.internal.cryptography;

/** Recovers a key exchanged under an asymmetric key. */
public abstract class KeyExchangeDeformatter
{
	public abstract byte[] decryptKeyExchange(byte[] data);
}
