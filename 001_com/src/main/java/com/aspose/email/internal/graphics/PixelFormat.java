package com.aspose.email.internal.graphics;

/**
 * A pixel format as the row packers read it: its bits per pixel. (The full pixel format, with channels and layout, is
 * internal.imaging3.PixelFormat: getBitsPerPixel there is getTotalBits.)
 */
public class PixelFormat
{
	private final int bitsPerPixel;

	public PixelFormat(int bitsPerPixel)
	{
		// The value is not checked; any int is kept.
		this.bitsPerPixel = bitsPerPixel;
	}

	public int getBitsPerPixel()
	{
		return bitsPerPixel;
	}
}
