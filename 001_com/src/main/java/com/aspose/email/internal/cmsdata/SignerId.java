package com.aspose.email.internal.cmsdata;

import java.math.BigInteger;

import org.bouncycastle.asn1.x500.X500Name;

/**
 * Identifies a signer's certificate (issuer and serial number, or subject key identifier).
 */
public class SignerId
{
	private final org.bouncycastle.cms.SignerId id;

	/**
	 * BouncyCastle's SignerId returns null from the getters of whichever form the signer is not
	 * named by.
	 */
	public SignerId(org.bouncycastle.cms.SignerId id)
	{
		this.id = id;
	}

	public X500Name getIssuer()
	{
		return id.getIssuer();
	}

	public BigInteger getSerialNumber()
	{
		return id.getSerialNumber();
	}

	public byte[] getSubjectKeyIdentifier()
	{
		return id.getSubjectKeyIdentifier();
	}

	public org.bouncycastle.cms.SignerId getId()
	{
		return id;
	}
}
