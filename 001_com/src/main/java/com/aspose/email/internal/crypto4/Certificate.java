package com.aspose.email.internal.crypto4;

import com.aspose.email.internal.pki.CertificateInfo;

/** A certificate of a key store, with its private key where the store holds one. */
public class Certificate extends com.aspose.email.internal.x509.X509Certificate
{
	public Certificate(byte[] rawData)
	{
		super(rawData);
	}

	/** The certificate and private key of a PKCS#12 (PFX) file. */
	public Certificate(byte[] pfxData, String password)
	{
		super(pfxData, password);
	}

	public CertificateInfo getCertificateInfo()
	{
		return new CertificateInfo(toJava());
	}
}
