package com.aspose.email.internal.cms;

import com.aspose.email.internal.cryptography.Oid;
import com.aspose.email.internal.x509.X509Certificate;

/**
 * The signer MailMessage.attachSignature hands to the signing codec: the certificate (with its private key) and the
 * digest algorithm, SHA-256; no extra attributes.
 */
public class SignatureSource extends SigningOptions
{
	public SignatureSource(X509Certificate certificate)
	{
		// Both attribute tables are null, so the signer is added with no caller-supplied
		// attributes; the certificate must carry its private key.
		super(certificate, new Oid("2.16.840.1.101.3.4.2.1"), null, null);
	}
}
