package com.aspose.email.internal.buffers;

import com.aspose.email.internal.imaging.PixelOperation;
import com.aspose.email.internal.imaging3.Rectangle;
import com.aspose.email.internal.processing.RegionHandler;

/** Reads each tile of a region from the codec as 32-bit ARGB pixels and hands them to the operation. */
class ReadTileOperation extends RegionHandler
{
	private final RasterCodec codec;
	private final PixelOperation operation;

	ReadTileOperation(RasterCodec codec, PixelOperation operation)
	{
		this.codec = codec;
		this.operation = operation;
	}

	@Override
	public void handle(Rectangle area)
	{
		Rectangle2 tile = new Rectangle2(area.getX(), area.getY(), area.getWidth(), area.getHeight());
		// The codec and the operation each get a copy, so neither can shift tile's corners before
		// the end points are taken.
		int[] pixels = codec.readIntPixels(tile.copy());
		operation.process(tile.copy(), pixels, new PixelPoint(tile.getLeft(), tile.getTop()), new PixelPoint(tile.getRight(), tile.getBottom()));
	}
}
