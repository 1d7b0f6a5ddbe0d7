package com.aspose.email.internal.cryptography;

public class RsaParameters
{
	// GENERATED-MEMBERS
	public <R> R copy()
	{
		throw new UnsupportedOperationException();
	}

}
