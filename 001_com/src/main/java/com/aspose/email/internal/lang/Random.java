package com.aspose.email.internal.lang;

/**
 * Pseudo-random whole numbers.
 */
public class Random
{
	private final java.util.Random random = new java.util.Random();

	/** A number from 0 up to, not including, maxValue. */
	public int next(int maxValue)
	{
		// maxValue must be positive. Zero or less throws IllegalArgumentException.
		return random.nextInt(maxValue);
	}
}
