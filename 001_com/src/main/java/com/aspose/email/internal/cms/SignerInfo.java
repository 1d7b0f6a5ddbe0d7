/*
 * Bundles what is known about one signer into final fields that the constructor sets once, so an
 * instance never changes after it is built.
 */
package com.aspose.email.internal.cms;

import com.aspose.email.internal.cmsdata.SignerInformation;
import com.aspose.email.internal.x509.X509Certificate;

/**
 * One signer of a signed message: how its certificate is named, the certificate, digest algorithm, counter-signers,
 * attributes and signature value.
 */
public class SignerInfo
{
	private final CertificateId signerIdentifier;
	private final X509Certificate certificate;
	/**
	 * Held as Object, so the digest algorithm, attributes and signature keep whatever
	 * representation the caller passes in.
	 */
	private final Object digestAlgorithm;
	/**
	 * Signers that counter-signed this signer's signature, kept as a nested collection of the same
	 * type.
	 */
	private final SignerInfoCollection counterSignerInfos;
	private final Object signedAttributes;
	private final Object unsignedAttributes;
	private final Object signature;
	/**
	 * The parsed signer record, kept alongside the separate parts above.
	 */
	private final SignerInformation information;

	public SignerInfo(CertificateId signerIdentifier, X509Certificate certificate, Object digestAlgorithm, SignerInfoCollection counterSignerInfos,
			Object signedAttributes, Object unsignedAttributes, Object signature, SignerInformation information)
	{
		this.signerIdentifier = signerIdentifier;
		this.certificate = certificate;
		this.digestAlgorithm = digestAlgorithm;
		this.counterSignerInfos = counterSignerInfos;
		this.signedAttributes = signedAttributes;
		this.unsignedAttributes = unsignedAttributes;
		this.signature = signature;
		this.information = information;
	}
}
