package com.aspose.email.internal.imaging;

import com.aspose.email.internal.buffers.PixelPoint;
import com.aspose.email.internal.buffers.Rectangle2;

/** Takes the raw bytes of a region (row by row, in the layout of the raster settings), with the start and end point of the part they fill. */
public interface EncodedOutput
{
	/**
	 * A receiver that keeps the region or points after the call should copy them.
	 */
	void process(Rectangle2 region, byte[] data, PixelPoint start, PixelPoint end);
}
