package com.aspose.email.internal.certificates;

public class CertificateHolder
{
	// GENERATED-MEMBERS
	public <R> R getEncoded()
	{
		throw new UnsupportedOperationException();
	}

}
