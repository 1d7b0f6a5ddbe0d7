/*
 * Offers two static names for the same library Array.copy call; both take identical arguments and
 * behave the same.
 */
package com.aspose.email.internal.arrays;

import com.aspose.email.system.Array;

/**
 * Copies elements between arrays (plain or wrapped).
 */
public final class ArrayCopy
{
	/**
	 * The private constructor leaves only the static methods for use.
	 */
	private ArrayCopy()
	{
	}

	public static void copy(Object sourceArray, int sourceIndex, Object destinationArray, int destinationIndex, int length)
	{
		Array.copy(sourceArray, sourceIndex, destinationArray, destinationIndex, length);
	}

	public static void copyElements(Object sourceArray, int sourceIndex, Object destinationArray, int destinationIndex, int length)
	{
		Array.copy(sourceArray, sourceIndex, destinationArray, destinationIndex, length);
	}
}
