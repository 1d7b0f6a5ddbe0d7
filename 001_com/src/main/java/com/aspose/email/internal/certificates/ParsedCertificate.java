package com.aspose.email.internal.certificates;

import org.bouncycastle.cert.X509CertificateHolder;

/**
 * A recipient's certificate as the served BouncyCastle certificate holder.
 */
public class ParsedCertificate
{
	private final X509CertificateHolder holder;

	/**
	 * Keeps the given holder as it is; nothing is checked or copied.
	 */
	public ParsedCertificate(X509CertificateHolder holder)
	{
		this.holder = holder;
	}

	public X509CertificateHolder getHolder()
	{
		return holder;
	}
}
