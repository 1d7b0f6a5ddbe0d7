package com.aspose.email.internal.buffers;

import com.aspose.email.internal.imaging.ImageHeader;
import com.aspose.email.internal.imaging.PixelFilter;
import com.aspose.email.internal.imaging3.PixelFormat;

/** The layout of a codec's raw data: its pixel format and bytes per row, with the header, depth, options and filter of the codec. */
public class RasterSettings
{
	private final PixelFormat format;
	private final int stride;
	/**
	 * Header, depth, options and filter are write-only here and stay null or zero until set.
	 */
	private ImageHeader header;
	private int depth;
	private int options;
	private PixelFilter filter;

	public RasterSettings(PixelFormat format, int stride)
	{
		this.format = format;
		// Stored as given; DefaultRasterPipeline passes a stride already padded to the codec's
		// alignment.
		this.stride = stride;
	}

	public PixelFormat getFormat()
	{
		return format;
	}

	/** Bytes per row of the whole image. */
	public int getStride()
	{
		return stride;
	}

	public void setHeader(ImageHeader value)
	{
		header = value;
	}

	public void setDepth(int value)
	{
		depth = value;
	}

	public void setOptions(int value)
	{
		options = value;
	}

	public void setFilter(PixelFilter value)
	{
		filter = value;
	}
}
