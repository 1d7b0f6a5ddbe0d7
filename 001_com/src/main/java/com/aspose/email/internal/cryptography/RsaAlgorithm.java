package com.aspose.email.internal.cryptography;

public class RsaAlgorithm
{
	// GENERATED-MEMBERS
	public <R> R exportParameters(boolean a0)
	{
		throw new UnsupportedOperationException();
	}

}
