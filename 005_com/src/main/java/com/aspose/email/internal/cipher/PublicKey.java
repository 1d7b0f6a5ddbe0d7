package com.aspose.email.internal.cipher;

import com.aspose.email.internal.cms.CertificateInfo;

/**
 * The public key of a certificate (the Java runtime's key object).
 */
public class PublicKey
{
	private final java.security.PublicKey key;

	public PublicKey(CertificateInfo certificate)
	{
		// Read once at construction; getKey returns this same object every time.
		this.key = certificate.toJava().getPublicKey();
	}

	public java.security.PublicKey getKey()
	{
		return key;
	}
}
