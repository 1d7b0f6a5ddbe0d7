package com.aspose.email.internal.dns;

public class CertificateValidation
{
	// GENERATED-MEMBERS
	public static void setCallback(Object a0)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean getCallback()
	{
		throw new UnsupportedOperationException();
	}

}
