package com.aspose.email.internal.crypto;

public class CspBlobConverter
{
	// GENERATED-MEMBERS
	public static <R> R toPrivateKeyBlob(RSACryptoServiceProvider a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R toPublicKeyBlob(RSACryptoServiceProvider a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R fromKeyBlob(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

}
