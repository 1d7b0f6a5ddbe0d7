package com.aspose.email.internal.identity;

public class X509IssuerSerial
{
	// GENERATED-MEMBERS
	public X509IssuerSerial(boolean a0, boolean a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getIssuerName()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getSerialNumber()
	{
		throw new UnsupportedOperationException();
	}

}
