/*
 * Wraps one default-seeded java.util.Random and fills caller buffers in place.
 */
package com.aspose.email.internal.arrays;

/**
 * Pseudo-random bytes.
 */
public class Random
{
	private final java.util.Random random = new java.util.Random();

	public void nextBytes(byte[] buffer)
	{
		random.nextBytes(buffer);
	}
}
