package com.aspose.email.internal.asn1x509;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.x509.Extension;

/**
 * A certificate extension (its encoded value), on the served BouncyCastle extension.
 */
public class X509Extension
{
	private final Extension extension;

	public X509Extension(Extension extension)
	{
		this.extension = extension;
	}

	public ASN1OctetString getValue()
	{
		// The OCTET STRING that wraps the extension's DER encoding, not the decoded value.
		return extension.getExtnValue();
	}
}
