package com.aspose.email.internal.cms;

import com.aspose.email.internal.cryptography.Oid;
import com.aspose.email.internal.x509.X509Certificate;

import org.bouncycastle.asn1.cms.AttributeTable;

/**
 * The signing parameters a caller hands to the signing codec.
 */
public class SigningOptions extends SigningParameters
{
	public SigningOptions(X509Certificate certificate, Oid digestAlgorithm, AttributeTable signedAttributes, AttributeTable unsignedAttributes)
	{
		// Adds nothing; passes every value to SigningParameters unchanged.
		super(certificate, digestAlgorithm, signedAttributes, unsignedAttributes);
	}
}
