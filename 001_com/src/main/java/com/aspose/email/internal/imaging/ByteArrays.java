/*
 * Allocates a zeroed byte array; a negative length throws NegativeArraySizeException.
 */
package com.aspose.email.internal.imaging;

/** New byte buffers. */
public class ByteArrays
{
	public static byte[] allocate(int length)
	{
		return new byte[length];
	}
}
