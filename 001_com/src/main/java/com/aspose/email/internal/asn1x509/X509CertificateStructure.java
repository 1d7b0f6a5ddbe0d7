package com.aspose.email.internal.asn1x509;

public class X509CertificateStructure
{
	// GENERATED-MEMBERS
	public <R> R getExtensions()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getPublicKeyAlgorithm()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getPublicKeyParameters()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getPublicKey()
	{
		throw new UnsupportedOperationException();
	}

	public X509CertificateStructure(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
