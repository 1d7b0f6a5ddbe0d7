package com.aspose.email.internal.processing;

/**
 * The raw-byte counterpart of ArgbPixelProcessor, with the same box and bounds.
 */
public interface RawDataProcessor
{
	/** Takes the raw bytes of a block of pixels: the block, its data and the part of it the data covers. */
	void process(com.aspose.email.internal.drawing.Rectangle box, byte[] data, com.aspose.email.internal.drawing.Point from,
			com.aspose.email.internal.drawing.Point to);
}
