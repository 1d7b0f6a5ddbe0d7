package com.aspose.email.internal.cryptography;

/** Encrypts a key for exchange under an asymmetric key. */
public abstract class KeyExchangeFormatter
{
	public abstract byte[] createKeyExchange(byte[] data);
}
