package com.aspose.email.internal.core;

/**
 * Hash codes of long numbers.
 */
public final class LongUtil
{
	private LongUtil()
	{
	}

	public static int getHashCode(long value)
	{
		// Folds the high half into the low, as value ^ (value >>> 32): 1L << 32 hashes to 1.
		return Long.hashCode(value);
	}
}
