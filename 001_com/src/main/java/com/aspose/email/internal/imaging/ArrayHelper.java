/*
 * Allocates a zeroed int array; a negative length throws NegativeArraySizeException.
 */
package com.aspose.email.internal.imaging;

/** New arrays. */
public class ArrayHelper
{
	public static int[] newIntArray(int length)
	{
		return new int[length];
	}
}
