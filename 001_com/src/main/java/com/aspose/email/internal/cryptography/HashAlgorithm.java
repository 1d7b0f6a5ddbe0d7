/*
 * Wraps one Java runtime MessageDigest per instance, chosen by name through create, and hashes
 * whole arrays, array ranges or whole streams with it. Every computeHash overload resets that
 * digest first, so input left from an earlier or aborted call never mixes into a result.
 */
package com.aspose.email.internal.cryptography;

import com.aspose.email.system.exceptions.CryptographicException;
import com.aspose.email.system.io.Stream;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A hash function by name (the Java runtime's message digests: "SHA1", "SHA-256", "MD5", ... ). */
public class HashAlgorithm
{
	private final MessageDigest digest;

	protected HashAlgorithm(MessageDigest digest)
	{
		this.digest = digest;
	}

	public static HashAlgorithm create(String name)
	{
		String normalized = name == null ? "" : name.toUpperCase(java.util.Locale.ROOT);
		// Rewrites short names to the runtime's hyphenated form: "SHA256" becomes "SHA-256" and
		// "sha1" becomes "SHA-1". Names already hyphenated, and names such as "MD5", pass through
		// upper-cased only.
		if (normalized.startsWith("SHA") && !normalized.startsWith("SHA-"))
		{
			String bits = normalized.substring(3);
			normalized = bits.equals("1") ? "SHA-1" : "SHA-" + bits;
		}
		try
		{
			return new HashAlgorithm(MessageDigest.getInstance(normalized));
		}
		catch (NoSuchAlgorithmException e)
		{
			// An unknown name surfaces as a CryptographicException rather than the checked runtime
			// exception.
			throw new CryptographicException(e.getMessage());
		}
	}

	/** The digest's standard name (as the Java runtime knows it). */
	public String getAlgorithm()
	{
		return digest.getAlgorithm();
	}

	public byte[] computeHash(byte[] buffer)
	{
		return computeHash(buffer, 0, buffer.length);
	}

	public byte[] computeHash(byte[] buffer, int offset, int count)
	{
		digest.reset();
		digest.update(buffer, offset, count);
		return digest.digest();
	}

	public byte[] computeHash(Stream stream)
	{
		digest.reset();
		byte[] buffer = new byte[8192];
		int n;
		// Reads in 8192-byte chunks until read reports zero or fewer bytes.
		while ((n = stream.read(buffer, 0, buffer.length)) > 0)
		{
			digest.update(buffer, 0, n);
		}
		return digest.digest();
	}
}
