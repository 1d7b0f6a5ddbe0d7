package com.aspose.email.internal.agreement;

public class CmsConverter
{
	// GENERATED-MEMBERS
	public static <R> R toCertificateHolder(com.aspose.email.internal.x509.X509Certificate a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R toCertificateId(boolean a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R toKeyPair(Object a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R toAttributeTable(Object a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R toAttributeCollection(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
