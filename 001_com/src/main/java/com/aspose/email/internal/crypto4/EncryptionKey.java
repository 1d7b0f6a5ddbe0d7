package com.aspose.email.internal.crypto4;

public class EncryptionKey
{
	// GENERATED-MEMBERS
	public EncryptionKey(byte[] a0, String a1)
	{
		throw new UnsupportedOperationException();
	}

}
