package com.aspose.email.internal.cmsdata;

public class SignerInformation
{
	// GENERATED-MEMBERS
	public boolean getSignerId()
	{
		throw new UnsupportedOperationException();
	}

	public boolean verify(com.aspose.email.internal.certificates.CertificateHolder a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getSignature()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R toAsn1Structure()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getUnsignedAttributes()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getSignedAttributes()
	{
		throw new UnsupportedOperationException();
	}

}
