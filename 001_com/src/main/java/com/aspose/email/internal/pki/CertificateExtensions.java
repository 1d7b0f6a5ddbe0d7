package com.aspose.email.internal.pki;

import org.bouncycastle.asn1.ASN1OctetString;

/** The extensions of a certificate, found by object identifier. */
public class CertificateExtensions
{
	private final java.security.cert.X509Certificate certificate;

	public CertificateExtensions(java.security.cert.X509Certificate certificate)
	{
		this.certificate = certificate;
	}

	/** The extension of that object identifier, or null. */
	public CertificateExtension find(String oid)
	{
		// The JDK returns the extension value still wrapped in a DER OCTET STRING, so it is
		// unwrapped below.
		byte[] value = certificate.getExtensionValue(oid);
		// Null when the certificate lacks this extension.
		return value == null ? null : new CertificateExtension(oid, ASN1OctetString.getInstance(value).getOctets());
	}
}
