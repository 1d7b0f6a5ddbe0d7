package com.aspose.email.internal.callbacks;

import com.aspose.email.internal.x509.Certificate;
import com.aspose.email.internal.x509.CertificateChain;

/**
 * Decides whether a server certificate is accepted (the .NET RemoteCertificateValidationCallback).
 * sslPolicyErrors: 0 none, 1 certificate not available, 2 name mismatch, 4 chain errors.
 */
public abstract class CertificateValidationCallback
{
	protected CertificateValidationCallback()
	{
	}

	/**
	 * sslPolicyErrors is a bit set, so 6 means a name mismatch plus chain errors; returning true
	 * accepts the certificate.
	 */
	public abstract boolean delegateAccept(Object sender, Certificate certificate, CertificateChain chain, int sslPolicyErrors);
}
