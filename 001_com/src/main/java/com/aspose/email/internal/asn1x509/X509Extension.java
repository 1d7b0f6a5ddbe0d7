package com.aspose.email.internal.asn1x509;

public class X509Extension
{
	// GENERATED-MEMBERS
	public <R> R getValue()
	{
		throw new UnsupportedOperationException();
	}

}
