package com.aspose.email.internal.digest;

public class Md4Digest
{
	// GENERATED-MEMBERS
	public static byte[] getInstance()
	{
		throw new UnsupportedOperationException();
	}

}
