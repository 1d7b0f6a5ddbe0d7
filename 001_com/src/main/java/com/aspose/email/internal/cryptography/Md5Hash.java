package com.aspose.email.internal.cryptography;

public class Md5Hash
{
	// the JDK's MD5 digest
	private java.security.MessageDigest digest;

	/** A new MD5 hash. */
	public static Md5Hash create()
	{
		Md5Hash hash = new Md5Hash();
		try
		{
			// MD5 is among the digests every Java runtime must provide.
			hash.digest = java.security.MessageDigest.getInstance("MD5");
		}
		catch (java.security.NoSuchAlgorithmException e)
		{
			throw new IllegalStateException(e);
		}
		return hash;
	}

	/** The MD5 hash of the data. */
	public byte[] computeHash(byte[] data)
	{
		// After dispose the digest is null, so this throws NullPointerException.
		digest.reset();
		return digest.digest(data);
	}

	public void dispose()
	{
		digest = null;
	}
}
