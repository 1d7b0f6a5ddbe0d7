package com.aspose.email.internal.cryptography;

import java.security.MessageDigest;

/** A hash algorithm object that is disposed after use (the Java runtime's message digest). */
public class DigestAlgorithm extends HashAlgorithm
{
	protected DigestAlgorithm(MessageDigest digest)
	{
		super(digest);
	}

	public void dispose()
	{
	}
}
