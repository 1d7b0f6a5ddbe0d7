package com.aspose.email.internal.asn1x509;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;

/**
 * The ASN.1 structure of an X.509 certificate (the parts read from it), on the served BouncyCastle certificate.
 */
public class X509CertificateStructure
{
	private final Certificate certificate;

	public X509CertificateStructure(byte[] encoded)
	{
		// Parsed once here; every getter reads the stored certificate.
		this.certificate = Certificate.getInstance(encoded);
	}

	public X509Extensions getExtensions()
	{
		// A certificate without extensions still gives a wrapper, whose lookups all return null.
		return new X509Extensions(certificate.getTBSCertificate().getExtensions());
	}

	/** Object identifier of the public key's algorithm. */
	public String getPublicKeyAlgorithm()
	{
		// Dotted form, such as 1.2.840.113549.1.1.1 for RSA.
		return certificate.getSubjectPublicKeyInfo().getAlgorithm().getAlgorithm().getId();
	}

	/** DER encoding of the public key algorithm's parameters (NULL when absent). */
	public byte[] getPublicKeyParameters()
	{
		try
		{
			Object parameters = certificate.getSubjectPublicKeyInfo().getAlgorithm().getParameters();
			// Absent parameters are returned as the DER NULL encoding 05 00, so callers always get
			// bytes.
			return parameters == null ? DERNull.INSTANCE.getEncoded() : ((org.bouncycastle.asn1.ASN1Encodable) parameters).toASN1Primitive().getEncoded();
		}
		catch (IOException e)
		{
			// getEncoded declares IOException; it is rethrown unchecked with the same message.
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	/** The public key bits. */
	public byte[] getPublicKey()
	{
		// The BIT STRING contents, without its unused-bits count byte.
		return certificate.getSubjectPublicKeyInfo().getPublicKeyData().getBytes();
	}

	public Name getIssuer()
	{
		return new Name(certificate.getIssuer().toASN1Primitive());
	}

	/** A distinguished name in its ASN.1 form. */
	public static final class Name
	{
		private final ASN1Primitive name;

		Name(ASN1Primitive name)
		{
			this.name = name;
		}

		public ASN1Primitive toAsn1Object()
		{
			return name;
		}
	}

	/** The certificate's extensions, looked up by dotted object identifier. */
	public static final class X509Extensions
	{
		private final Extensions extensions;

		X509Extensions(Extensions extensions)
		{
			this.extensions = extensions;
		}

		public X509Extension getExtension(String oid)
		{
			// new ASN1ObjectIdentifier throws IllegalArgumentException for text not in dotted
			// form.
			Extension extension = extensions == null ? null : extensions.getExtension(new ASN1ObjectIdentifier(oid));
			return extension == null ? null : new X509Extension(extension);
		}
	}
}
