package com.aspose.email.internal.x509;

public class IssuerSerial
{
	// GENERATED-MEMBERS
	public void setIssuerName(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setSerialNumber(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R copy()
	{
		throw new UnsupportedOperationException();
	}

}
