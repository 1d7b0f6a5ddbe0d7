package com.aspose.email.internal.arrays;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Pseudo-random whole numbers.
 */
public final class RandomSource
{
	public RandomSource()
	{
	}

	/** A number from min up to, not including, max. */
	public static int nextInt(int min, int max)
	{
		// max is exclusive; ThreadLocalRandom throws IllegalArgumentException unless min < max.
		return ThreadLocalRandom.current().nextInt(min, max);
	}
}
