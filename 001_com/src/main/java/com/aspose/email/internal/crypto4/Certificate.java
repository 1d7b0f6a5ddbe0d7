package com.aspose.email.internal.crypto4;

public class Certificate
{
	// GENERATED-MEMBERS
	public <R> R getPrivateKey()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getCertificateInfo()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getSerialNumber()
	{
		throw new UnsupportedOperationException();
	}

}
