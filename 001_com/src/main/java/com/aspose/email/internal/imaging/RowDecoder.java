package com.aspose.email.internal.imaging;

import com.aspose.email.internal.graphics.PixelFormat;

/** Converts a row of pixels from one pixel format into another (handed to the palette row packer by its caller). */
public interface RowDecoder
{
	/**
	 * The arrays are passed with their offsets rather than copied, so implementations write
	 * straight into the caller's target buffer.
	 */
	void decode(PixelFormat sourceFormat, byte[] source, int sourceOffset, int sourceBitOffset, int width, int height,
			PixelFormat targetFormat, byte[] target, int targetOffset);
}
