package com.aspose.email.internal.cms;

public class SigningParameters
{
	// GENERATED-MEMBERS
	public boolean getCertificate()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getDigestAlgorithm()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getSignedAttributes()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getUnsignedAttributes()
	{
		throw new UnsupportedOperationException();
	}

	public boolean getCertificates()
	{
		throw new UnsupportedOperationException();
	}

}
