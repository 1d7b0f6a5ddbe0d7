package com.aspose.email.internal.imaging;

import com.aspose.email.internal.buffers.PixelPoint;
import com.aspose.email.internal.buffers.Rectangle2;

/** Takes 32-bit ARGB pixels of a region (row by row), with the start and end point of the part they fill. */
public interface PixelOperation
{
	/**
	 * SimpleDitherer hands on a new pixel array on every call.
	 */
	void process(Rectangle2 region, int[] pixels, PixelPoint start, PixelPoint end);
}
