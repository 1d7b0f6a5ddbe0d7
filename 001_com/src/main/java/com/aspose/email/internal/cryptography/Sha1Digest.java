/*
 * Builds a disposable SHA-1 hash from the Java runtime's digest; a missing algorithm becomes a
 * CryptographicException.
 */
package com.aspose.email.internal.cryptography;

/** SHA-1 (the Java runtime's message digest). */
public class Sha1Digest extends DigestAlgorithm
{
	public Sha1Digest()
	{
		super(newDigest("SHA-1"));
	}

	private static java.security.MessageDigest newDigest(String name)
	{
		try
		{
			return java.security.MessageDigest.getInstance(name);
		}
		catch (java.security.NoSuchAlgorithmException e)
		{
			throw new com.aspose.email.system.exceptions.CryptographicException(e.getMessage());
		}
	}
}
