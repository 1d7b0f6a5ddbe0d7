package com.aspose.email.internal.pki;

public class CertificateInfo
{
	// GENERATED-MEMBERS
	public <R> R getExtensions()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getAlgorithm()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getParameters()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getPublicKey()
	{
		throw new UnsupportedOperationException();
	}

}
