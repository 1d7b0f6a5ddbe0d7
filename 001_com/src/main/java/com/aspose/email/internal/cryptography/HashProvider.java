package com.aspose.email.internal.cryptography;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The default hash algorithm (SHA-1, the one key identifiers are computed with), on the JDK digest.
 */
public class HashProvider
{
	private final MessageDigest digest;

	private HashProvider(MessageDigest digest)
	{
		this.digest = digest;
	}

	public static HashProvider create()
	{
		try
		{
			// SHA-1 is among the digests every Java runtime must provide.
			return new HashProvider(MessageDigest.getInstance("SHA-1"));
		}
		catch (NoSuchAlgorithmException e)
		{
			// Unchecked, unlike HashAlgorithm.create, which throws CryptographicException.
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	public byte[] computeHash(byte[] data)
	{
		digest.reset();
		return digest.digest(data);
	}
}
