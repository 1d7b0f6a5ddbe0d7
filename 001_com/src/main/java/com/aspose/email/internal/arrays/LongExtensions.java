package com.aspose.email.internal.arrays;

/**
 * Hash codes of long numbers.
 */
public final class LongExtensions
{
	private LongExtensions()
	{
	}

	public static int getHashCode(long value)
	{
		// Long.hashCode folds the high bits into the low ones: 1L << 32 hashes to 1.
		return Long.hashCode(value);
	}
}
