package com.aspose.email.system;

/**
 * Compares two values: negative, zero or positive.
 */
public abstract class Comparison<T> extends MulticastDelegate
{
	/**
	 * Swapping x and y should flip the sign of the result.
	 */
	public abstract int invoke(T x, T y);
}
