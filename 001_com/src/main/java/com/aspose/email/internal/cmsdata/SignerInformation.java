/*
 * Wraps one BouncyCastle signer taken from a SignerInformationStore. It exposes the signer's
 * identifier, signature, attribute tables and digest algorithm, and checks the signature against a
 * given certificate. The nested Structure and Algorithm classes reach the digest algorithm OID
 * through the signer's ASN.1 form. Only that identifier leaves them as a BouncyCastle ASN.1 type.
 */
package com.aspose.email.internal.cmsdata;

import com.aspose.email.internal.certificates.CertificateHolder;
import com.aspose.email.system.exceptions.CryptographicException;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.OperatorCreationException;

/**
 * One signer of a signed message, on the served BouncyCastle signer information.
 */
public class SignerInformation
{
	private final org.bouncycastle.cms.SignerInformation information;

	public SignerInformation(org.bouncycastle.cms.SignerInformation information)
	{
		this.information = information;
	}

	public SignerId getSignerId()
	{
		// A new SignerId wrapper is made on each call.
		return new SignerId(information.getSID());
	}

	/** Checks the signature against the given certificate's public key. */
	public boolean verify(CertificateHolder certificate)
	{
		try
		{
			// A verifier is built from the certificate holder, and BouncyCastle checks the
			// signature with it. Checked exceptions from building the verifier or from checking
			// are rethrown as CryptographicException.
			return information.verify(new JcaSimpleSignerInfoVerifierBuilder().build(certificate.getHolder()));
		}
		catch (CMSException | OperatorCreationException | java.security.cert.CertificateException e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}

	public byte[] getSignature()
	{
		return information.getSignature();
	}

	/**
	 * Converts to the ASN.1 signer structure so the digest algorithm can be read from it.
	 */
	public Structure toAsn1Structure()
	{
		return new Structure(information.toASN1Structure());
	}

	/**
	 * BouncyCastle gives null here, as for the signed table, when the signer carries no such
	 * attributes.
	 */
	public AttributeTable getUnsignedAttributes()
	{
		return information.getUnsignedAttributes();
	}

	public AttributeTable getSignedAttributes()
	{
		return information.getSignedAttributes();
	}

	public org.bouncycastle.cms.SignerInformation getInformation()
	{
		return information;
	}

	/** The signer's ASN.1 structure (the parts read from it). */
	public static final class Structure
	{
		private final org.bouncycastle.asn1.cms.SignerInfo info;

		/**
		 * The constructor is package-private, so only the enclosing class creates these views.
		 */
		Structure(org.bouncycastle.asn1.cms.SignerInfo info)
		{
			this.info = info;
		}

		public Algorithm getDigestAlgorithm()
		{
			return new Algorithm(info.getDigestAlgorithm());
		}
	}

	/** An algorithm identifier (its object identifier). */
	public static final class Algorithm
	{
		private final org.bouncycastle.asn1.x509.AlgorithmIdentifier algorithm;

		Algorithm(org.bouncycastle.asn1.x509.AlgorithmIdentifier algorithm)
		{
			this.algorithm = algorithm;
		}

		public ASN1ObjectIdentifier getObjectId()
		{
			return algorithm.getAlgorithm();
		}
	}
}
