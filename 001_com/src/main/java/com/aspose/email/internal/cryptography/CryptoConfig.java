package com.aspose.email.internal.cryptography;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Object identifier helpers.
 */
public class CryptoConfig
{
	/** The DER encoding (tag, length, value) of a dotted object identifier. */
	public static byte[] encodeOid(String oid)
	{
		try
		{
			return new ASN1ObjectIdentifier(oid).getEncoded();
		}
		catch (IOException e)
		{
			// Rethrown unchecked, keeping the cause.
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}
}
