package com.aspose.email.internal.crypto4;

import com.aspose.email.internal.cipher.Certificate;

/** A recipient of an encrypted message: the certificate (with its private key, to decrypt) it is encrypted for. */
public class Recipient
{
	private final Certificate certificate;

	public Recipient(Certificate certificate)
	{
		// Null is accepted; RecipientDecryptor then adds nothing.
		this.certificate = certificate;
	}

	public Certificate getCertificate()
	{
		return certificate;
	}
}
