package com.aspose.email.internal.buffers;

import com.aspose.email.internal.imaging.EncodedOutput;
import com.aspose.email.internal.imaging3.Rectangle;
import com.aspose.email.internal.processing.RegionHandler;

/** Has the codec encode each tile of a region into raw data of the settings' layout, handed to the output. */
class EncodeTileOperation extends RegionHandler
{
	private final RasterCodec codec;
	private final EncodedOutput output;
	private final RasterSettings settings;

	EncodeTileOperation(RasterCodec codec, EncodedOutput output, RasterSettings settings)
	{
		this.codec = codec;
		this.output = output;
		this.settings = settings;
	}

	@Override
	public void handle(Rectangle area)
	{
		// Each tile is encoded separately with the same settings and output; the settings' stride
		// is per whole image, not per tile.
		codec.encodePixels(new Rectangle2(area.getX(), area.getY(), area.getWidth(), area.getHeight()), settings, output);
	}
}
