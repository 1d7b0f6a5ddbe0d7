package com.aspose.email.internal.cms;

import com.aspose.email.internal.cryptography.Oid;
import com.aspose.email.internal.x509.X509Certificate;
import com.aspose.email.internal.x509.X509CertificateCollection;

import org.bouncycastle.asn1.cms.AttributeTable;

/**
 * What a signature is made with: the signing certificate (with its private key), the digest algorithm,
 * signed and unsigned attributes (either may be null) and further certificates to carry.
 */
public class SigningParameters
{
	private final X509Certificate certificate;
	private final Oid digestAlgorithm;
	private final AttributeTable signedAttributes;
	private final AttributeTable unsignedAttributes;
	/**
	 * Starts empty and the same collection is returned every time, so callers add further
	 * certificates through getCertificates.
	 */
	private final X509CertificateCollection certificates = new X509CertificateCollection();

	/**
	 * Values are stored as given; a null signed or unsigned table means the caller sets no
	 * attributes of that kind.
	 */
	public SigningParameters(X509Certificate certificate, Oid digestAlgorithm, AttributeTable signedAttributes, AttributeTable unsignedAttributes)
	{
		this.certificate = certificate;
		this.digestAlgorithm = digestAlgorithm;
		this.signedAttributes = signedAttributes;
		this.unsignedAttributes = unsignedAttributes;
	}

	public X509Certificate getCertificate()
	{
		return certificate;
	}

	public Oid getDigestAlgorithm()
	{
		return digestAlgorithm;
	}

	public AttributeTable getSignedAttributes()
	{
		return signedAttributes;
	}

	public AttributeTable getUnsignedAttributes()
	{
		return unsignedAttributes;
	}

	public X509CertificateCollection getCertificates()
	{
		return certificates;
	}
}
