package com.aspose.email.internal.imagedecoding;

/** The facts of a TIFF image the strip decoders need: size, samples, photometric, compression, T.4 options and strips. */
public class ImageInfo
{
	private final int width;
	private final int height;
	private final int bitsPerSample;
	private final int samplesPerPixel;
	private final int photometric;
	private final int compression;
	private final long t4Options;
	private final int rowsPerStrip;
	private final long[] stripOffsets;
	private final long[] stripByteCounts;

	public ImageInfo(int width, int height, int bitsPerSample, int samplesPerPixel, int photometric, int compression,
			long t4Options, int rowsPerStrip, long[] stripOffsets, long[] stripByteCounts)
	{
		this.width = width;
		this.height = height;
		this.bitsPerSample = bitsPerSample;
		this.samplesPerPixel = samplesPerPixel;
		this.photometric = photometric;
		this.compression = compression;
		this.t4Options = t4Options;
		// A non-positive rows-per-strip makes the whole image one strip; for example, height 200
		// gives 200.
		this.rowsPerStrip = rowsPerStrip <= 0 ? height : rowsPerStrip;
		this.stripOffsets = stripOffsets;
		this.stripByteCounts = stripByteCounts;
	}

	public int getWidth() { return width; }

	public int getHeight() { return height; }

	public int getBitsPerSample() { return bitsPerSample; }

	public int getSamplesPerPixel() { return samplesPerPixel; }

	/** 0 when zero is white, 1 when zero is black, 2 RGB, ... */
	public int getPhotometric() { return photometric; }

	public int getCompression() { return compression; }

	public long getT4Options() { return t4Options; }

	public int getRowsPerStrip() { return rowsPerStrip; }

	/**
	 * The arrays are stored and returned as given, not copied, so callers share them.
	 */
	public long[] getStripOffsets() { return stripOffsets; }

	public long[] getStripByteCounts() { return stripByteCounts; }

	/** The total number of coded bytes over all strips. */
	public int getDataLength()
	{
		long total = 0;
		for (long count : stripByteCounts)
		{
			total += count;
		}
		// The sum is kept in a long and cast at the end. For example, strips of 100 and 250 give
		// 350; a total past Integer.MAX_VALUE keeps only its low 32 bits.
		return (int)total;
	}
}
