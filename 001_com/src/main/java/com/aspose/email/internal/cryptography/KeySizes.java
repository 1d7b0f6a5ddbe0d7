package com.aspose.email.internal.cryptography;

public class KeySizes
{
	// GENERATED-MEMBERS
	public KeySizes(int a0, int a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

}
