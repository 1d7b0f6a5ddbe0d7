package com.aspose.email.internal.primitives;

/**
 * A counter handing out 0, 1, 2, ... (numbers that keep names made in one go apart).
 */
public class SequenceCounter
{
	private int value;

	public synchronized int next()
	{
		// synchronized, so concurrent callers never get the same number. Past Integer.MAX_VALUE it
		// wraps to negative values.
		return value++;
	}
}
