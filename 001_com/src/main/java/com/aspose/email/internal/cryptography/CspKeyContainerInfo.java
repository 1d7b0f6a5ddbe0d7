package com.aspose.email.internal.cryptography;

public class CspKeyContainerInfo
{
	// GENERATED-MEMBERS
	public CspKeyContainerInfo(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
