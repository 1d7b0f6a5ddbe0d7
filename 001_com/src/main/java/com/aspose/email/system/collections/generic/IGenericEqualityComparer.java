package com.aspose.email.system.collections.generic;

/**
 * Tests two values for equality and gives the hash code that goes with it.
 */
public interface IGenericEqualityComparer<T>
{
	boolean equals(T x, T y);

	/**
	 * Values that equals calls equal must give the same hash code.
	 */
	int hashCode(T obj);
}
