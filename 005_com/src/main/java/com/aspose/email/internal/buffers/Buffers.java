package com.aspose.email.internal.buffers;

/** The decoded pixels of an image (32-bit ARGB, row by row), kept once decoded so that later reads need no decoding. */
public class Buffers
{
	private int[] pixels;

	public static Buffers create()
	{
		return new Buffers();
	}

	/** The decoded pixels; null before they are decoded. */
	public int[] getPixels()
	{
		return pixels;
	}

	/**
	 * Stores the array itself, not a copy; later changes to it show in getPixels.
	 */
	public void setPixels(int[] value)
	{
		pixels = value;
	}
}
