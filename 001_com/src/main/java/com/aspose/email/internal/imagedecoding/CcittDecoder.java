package com.aspose.email.internal.imagedecoding;

import com.aspose.email.internal.imaging.ErrorPolicy;

/** A CCITT coded TIFF image (compression 2, 3 or 4): its facts and the error policy its tiles are decoded with. */
public class CcittDecoder
{
	/** The most pixels a tile may have (0: no limit). */
	private static int maxPixels;

	private final ImageInfo imageInfo;
	public ErrorPolicy errorPolicy;

	public CcittDecoder(ImageInfo imageInfo, ErrorPolicy errorPolicy)
	{
		this.imageInfo = imageInfo;
		this.errorPolicy = errorPolicy;
	}

	public static int getMaxPixels()
	{
		return maxPixels;
	}

	/**
	 * The limit is static, so it applies to every CCITT image decoded afterwards, not just this
	 * one.
	 */
	public static void setMaxPixels(int value)
	{
		maxPixels = value;
	}

	public ImageInfo getImageInfo()
	{
		return imageInfo;
	}

	public int getSamplesPerPixel()
	{
		return imageInfo.getSamplesPerPixel();
	}

	public int getDataLength()
	{
		return imageInfo.getDataLength();
	}

	public int getWidth()
	{
		return imageInfo.getWidth();
	}

	public int getCompression()
	{
		return imageInfo.getCompression();
	}

	/** A loader of this image's tiles: reads the coded strips from the stream and hands the decoded pixels to the output. */
	public com.aspose.email.internal.imageloading.TileLoader createTileLoader(com.aspose.email.internal.binaryreader.BinaryReader stream,
			com.aspose.email.internal.imageloading.PixelSink output, com.aspose.email.internal.imaging.TileRegion tile)
	{
		// Each call makes a new loader for the given tile, stream and output.
		return new ImageTileLoader(this, stream, output, tile);
	}
}
