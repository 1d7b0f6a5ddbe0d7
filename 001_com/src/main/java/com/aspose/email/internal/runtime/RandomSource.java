/*
 * Fills new byte arrays from one shared SecureRandom; randomBlock is the same call as randomBytes.
 */
package com.aspose.email.internal.runtime;

import java.security.SecureRandom;

/**
 * Random bytes from a cryptographically strong source.
 */
public final class RandomSource
{
	private static final SecureRandom RANDOM = new SecureRandom();

	private RandomSource()
	{
	}

	/**
	 * Zero gives an empty array; a negative count throws NegativeArraySizeException.
	 */
	public static byte[] randomBytes(int count)
	{
		byte[] bytes = new byte[count];
		RANDOM.nextBytes(bytes);
		return bytes;
	}

	public static byte[] randomBlock(int count)
	{
		return randomBytes(count);
	}
}
