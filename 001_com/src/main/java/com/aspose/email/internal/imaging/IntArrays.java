/*
 * Allocates a zeroed int array; a negative length throws NegativeArraySizeException.
 */
package com.aspose.email.internal.imaging;

/** New int buffers. */
public class IntArrays
{
	public static int[] allocate(int length)
	{
		return new int[length];
	}
}
