package com.aspose.email.internal.buffers;

/** Makes pixel buffers; a region larger than MAX_PIXELS gets a buffer of as many whole rows as fit (at least one). */
public final class BufferFactory
{
	public static final int MAX_PIXELS = 4 * 1024 * 1024;

	private BufferFactory()
	{
	}

	public static PixelBuffer create(Rectangle2 region)
	{
		int width = Math.max(1, region.getWidth());
		// Width 3000 caps rows at 4194304 / 3000 = 1398; width is floored at 1 against division by
		// zero.
		int rows = Math.min(region.getHeight(), Math.max(1, MAX_PIXELS / width));
		return new PixelBuffer(new Rectangle2(region.getLeft(), region.getTop(), region.getWidth(), rows));
	}
}
