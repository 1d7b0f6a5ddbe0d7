package com.aspose.email.internal.cms;

public class CertificateId
{
	// GENERATED-MEMBERS
	public CertificateId(int a0, com.aspose.email.internal.identity.X509IssuerSerial a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getValue()
	{
		throw new UnsupportedOperationException();
	}

	public boolean getType()
	{
		throw new UnsupportedOperationException();
	}

}
