package com.aspose.email.internal.x509;

public class X509Certificate
{
	// GENERATED-MEMBERS
	public <R> R getPrivateKey()
	{
		throw new UnsupportedOperationException();
	}

	public boolean getIssuer()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getCertificateStructure()
	{
		throw new UnsupportedOperationException();
	}

	public boolean getSerialNumber()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getIssuerName()
	{
		throw new UnsupportedOperationException();
	}

	public X509Certificate(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
