package com.aspose.email.internal.cmsdata;

public class SignedDataGenerator
{
	// GENERATED-MEMBERS
	public void addCertificates(com.aspose.email.internal.stores.X509Store a0)
	{
		throw new UnsupportedOperationException();
	}

	public void addSigners(Object a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R generate(com.aspose.email.internal.cmsdata.ProcessableByteArray a0, boolean a1)
	{
		throw new UnsupportedOperationException();
	}

}
