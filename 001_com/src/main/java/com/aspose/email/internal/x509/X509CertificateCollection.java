package com.aspose.email.internal.x509;

public class X509CertificateCollection
{
	// GENERATED-MEMBERS
	public boolean size()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R contains(com.aspose.email.internal.x509.X509Certificate a0)
	{
		throw new UnsupportedOperationException();
	}

	public void add(com.aspose.email.internal.x509.X509Certificate a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R get(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
