package com.aspose.email.internal.buffers;

import com.aspose.email.internal.imaging.EncodedOutput;
import com.aspose.email.internal.imaging.PixelOperation;
import com.aspose.email.internal.imaging.RasterPipeline;
import com.aspose.email.internal.imaging3.PixelFormat;

/**
 * The pipeline a codec has until another is set: a blank image of the codec's size, each pixel the background
 * (the first palette colour), its raw data zero bytes in the codec's pixel format.
 */
class DefaultRasterPipeline implements RasterPipeline
{
	private final RasterCodec codec;

	DefaultRasterPipeline(RasterCodec codec)
	{
		this.codec = codec;
	}

	@Override
	public RasterSettings createSettings()
	{
		PixelFormat format = codec.getPixelFormat();
		// Rounds bits up to whole bytes in long arithmetic so width times bits cannot overflow
		// int: width 10 at 1 bit gives (10 + 7) / 8 = 2.
		int stride = (int)(((long)codec.getWidth() * format.getTotalBits() + 7) / 8);
		int alignment = codec.getAlignment();
		if (alignment > 1)
		{
			// Rounds up to a multiple of alignment: stride 2 with alignment 4 becomes 4.
			stride = (stride + alignment - 1) / alignment * alignment;
		}
		return new RasterSettings(format, stride);
	}

	@Override
	public boolean isAvailable()
	{
		return true;
	}

	@Override
	public void loadRegion(Rectangle2 region, PixelOperation operation)
	{
		// Each consumer gets its own copy of the region, so neither can alter the caller's.
		operation.process(region.copy(), codec.createBuffer(region.copy()), new PixelPoint(region.getLeft(), region.getTop()),
				new PixelPoint(region.getRight(), region.getBottom()));
	}

	@Override
	public void encodePixels(Rectangle2 region, RasterSettings settings, EncodedOutput output)
	{
		output.process(region.copy(), codec.createByteBuffer(region.copy(), settings), new PixelPoint(region.getLeft(), region.getTop()),
				new PixelPoint(region.getRight(), region.getBottom()));
	}
}
