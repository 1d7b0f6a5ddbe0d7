package com.aspose.email.internal.cryptography;

public class CspParameters
{
	// GENERATED-MEMBERS
	public CspParameters(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getFlags()
	{
		throw new UnsupportedOperationException();
	}

}
