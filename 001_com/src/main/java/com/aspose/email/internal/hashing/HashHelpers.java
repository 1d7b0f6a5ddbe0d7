package com.aspose.email.internal.hashing;

/** Sizes of hash tables: the smallest prime at least as large as asked for. */
public class HashHelpers
{
	public static int getPrime(int min)
	{
		if (min < 0)
		{
			throw new IllegalArgumentException("min");
		}
		// Only odd candidates of at least 3 are tried. 10 gives 11, 0 gives 3, and 2 gives 3,
		// never 2.
		for (int candidate = Math.max(3, min | 1); candidate < Integer.MAX_VALUE; candidate += 2)
		{
			if (isPrime(candidate))
			{
				return candidate;
			}
		}
		return min;
	}

	private static boolean isPrime(int value)
	{
		// Only odd divisors are tested, which holds only because callers pass odd values. The long
		// product avoids int overflow near Integer.MAX_VALUE.
		for (int divisor = 3; (long) divisor * divisor <= value; divisor += 2)
		{
			if (value % divisor == 0)
			{
				return false;
			}
		}
		return true;
	}
}
