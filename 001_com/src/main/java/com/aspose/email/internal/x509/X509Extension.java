package com.aspose.email.internal.x509;

public class X509Extension
{
	// GENERATED-MEMBERS
	public X509Extension(com.aspose.email.internal.x509.X509Extension a0)
	{
		throw new UnsupportedOperationException();
	}

}
