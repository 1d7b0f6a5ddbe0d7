package com.aspose.email.internal.pki;

import com.aspose.email.system.exceptions.CryptographicException;

import java.io.IOException;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

/** The parts of a certificate the key identifiers are computed from: issuer, extensions, public key algorithm and key. */
public class CertificateInfo
{
	private final java.security.cert.X509Certificate certificate;
	private final SubjectPublicKeyInfo keyInfo;

	public CertificateInfo(java.security.cert.X509Certificate certificate)
	{
		this.certificate = certificate;
		// getEncoded of a public key gives its X.509 SubjectPublicKeyInfo, parsed once here.
		this.keyInfo = SubjectPublicKeyInfo.getInstance(certificate.getPublicKey().getEncoded());
	}

	public X500Principal getIssuer()
	{
		return certificate.getIssuerX500Principal();
	}

	public CertificateExtensions getExtensions()
	{
		return new CertificateExtensions(certificate);
	}

	/** The public key algorithm's object identifier. */
	public String getAlgorithm()
	{
		return keyInfo.getAlgorithm().getAlgorithm().getId();
	}

	/** The DER encoding of the public key algorithm's parameters (NULL where it has none). */
	public byte[] getParameters()
	{
		try
		{
			// Keys whose algorithm has no parameters yield the DER NULL encoding, so callers
			// always get bytes.
			return keyInfo.getAlgorithm().getParameters() == null ? DERNull.INSTANCE.getEncoded()
					: keyInfo.getAlgorithm().getParameters().toASN1Primitive().getEncoded();
		}
		catch (IOException e)
		{
			// Encoding failures surface as CryptographicException.
			throw new CryptographicException(e.getMessage());
		}
	}

	/** The public key's bits. */
	public byte[] getPublicKey()
	{
		// The content bytes of the key's BIT STRING.
		return keyInfo.getPublicKeyData().getBytes();
	}
}
