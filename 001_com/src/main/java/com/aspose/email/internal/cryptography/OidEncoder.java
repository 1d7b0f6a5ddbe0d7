package com.aspose.email.internal.cryptography;

public class OidEncoder
{
	/** The DER encoding of an object identifier given in dotted form. */
	public static byte[] encode(String oid)
	{
		try
		{
			return new org.bouncycastle.asn1.ASN1ObjectIdentifier(oid).getEncoded();
		}
		catch (java.io.IOException e)
		{
			// Unlike CryptoConfig.encodeOid, failure here is a CryptographicException and the
			// cause is dropped.
			throw new com.aspose.email.system.exceptions.CryptographicException(e.getMessage());
		}
	}
}
