package com.aspose.email.internal.crypto5;

import java.util.Locale;

/**
 * Makes an algorithm object from its name (the .NET CryptoConfig.CreateFromName) among the algorithms this package
 * holds: SHA-512, Rijndael/AES and HMAC-SHA512; null for any other name.
 */
public final class AlgorithmFactory
{
	private AlgorithmFactory()
	{
	}

	@SuppressWarnings("unchecked")
	public static <R> R create(String name)
	{
		// Unchecked: a wrong R fails with ClassCastException at the caller's assignment. Each call
		// returns a new object.
		return (R) createObject(name);
	}

	public static <R> R createNamed(String name)
	{
		return create(name);
	}

	private static Object createObject(String name)
	{
		if (name == null)
		{
			return null;
		}
		// Locale.ROOT keeps the match independent of the default locale.
		// "System.Security.Cryptography.SHA512Managed" becomes "SHA512MANAGED" once the prefix is
		// dropped.
		String key = name.toUpperCase(Locale.ROOT);
		if (key.startsWith("SYSTEM.SECURITY.CRYPTOGRAPHY."))
		{
			key = key.substring("SYSTEM.SECURITY.CRYPTOGRAPHY.".length());
		}
		switch (key)
		{
			case "SHA512":
			case "SHA-512":
			case "SHA512MANAGED":
				return new Sha512Engine();
			case "RIJNDAEL":
			case "RIJNDAELMANAGED":
			case "AES":
				return new RijndaelAlgorithm();
			case "HMACSHA512":
				return new Hmac();
			default:
				return null;
		}
	}
}
