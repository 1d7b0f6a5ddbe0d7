package com.aspose.email.internal.cryptography;

/** The hash key identifiers are computed with (SHA-1). */
public class HashFunction
{
	public static HashAlgorithm getInstance()
	{
		// A new instance on each call; create normalizes "SHA1" to "SHA-1".
		return HashAlgorithm.create("SHA1");
	}
}
