package com.aspose.email.internal.buffers;

/** A buffer of 32-bit ARGB pixels covering a region, row by row. */
public class PixelBuffer
{
	private final Rectangle2 bounds = new Rectangle2();
	private final int[] data;

	public PixelBuffer(Rectangle2 bounds)
	{
		bounds.copyTo(this.bounds);
		// A negative width or height counts as zero, giving an empty array.
		this.data = new int[Math.max(0, bounds.getWidth()) * Math.max(0, bounds.getHeight())];
	}

	public Rectangle2 getBounds()
	{
		return bounds.copy();
	}

	public int[] getData()
	{
		return data;
	}
}
