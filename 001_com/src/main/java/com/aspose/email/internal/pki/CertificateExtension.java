package com.aspose.email.internal.pki;

public class CertificateExtension
{
	// GENERATED-MEMBERS
	public <R> R getValue()
	{
		throw new UnsupportedOperationException();
	}

}
