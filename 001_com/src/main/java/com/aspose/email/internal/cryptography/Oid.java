package com.aspose.email.internal.cryptography;

public class Oid
{
	// GENERATED-MEMBERS
	public Oid(String a0)
	{
		throw new UnsupportedOperationException();
	}

}
