package com.aspose.email.internal.crypto4;

/** The certificates a message is decrypted with: the recipient's certificate and private key. */
public class RecipientDecryptor extends CertificateCollection
{
	public RecipientDecryptor(Recipient recipient)
	{
		// A null recipient or certificate gives an empty collection, not an exception.
		if (recipient != null && recipient.getCertificate() != null)
		{
			add(recipient.getCertificate());
		}
	}
}
