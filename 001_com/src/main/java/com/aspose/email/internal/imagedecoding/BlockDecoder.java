package com.aspose.email.internal.imagedecoding;

import com.aspose.email.internal.codecs.Codec;
import com.aspose.email.internal.coding.CodeReader;
import com.aspose.email.internal.imaging.ErrorPolicy;
import com.aspose.email.internal.imaging.ReadResult;
import com.aspose.email.internal.imaging3.Rectangle;

/** A TIFF image whose strips are decoded block by block (uncompressed samples): its facts, error policy and data reader. */
public class BlockDecoder
{
	/** The most pixels a tile may have (0: no limit). */
	public static int maxPixels;

	private final ImageInfo imageInfo;
	public ErrorPolicy errorPolicy;
	private CodeReader codeReader;
	private int position;

	public BlockDecoder(ImageInfo imageInfo, ErrorPolicy errorPolicy)
	{
		this.imageInfo = imageInfo;
		this.errorPolicy = errorPolicy;
	}

	public ImageInfo getImageInfo()
	{
		return imageInfo;
	}

	public int getSamplesPerPixel()
	{
		return imageInfo.getSamplesPerPixel();
	}

	public int getWidth()
	{
		return imageInfo.getWidth();
	}

	public int getDataLength()
	{
		return imageInfo.getDataLength();
	}

	/** The reader blocks are read with; reading starts where it was positioned (a strip start). */
	public void setCodeReader(CodeReader reader)
	{
		codeReader = reader;
	}

	public Codec createCodec(ImageInfo info, int[][] codeTable, Rectangle bounds)
	{
		// Only compression 1 is accepted; any other value throws NotSupportedException carrying
		// the compression's name.
		if (info.getCompression() != 1)
		{
			throw new com.aspose.email.system.exceptions.NotSupportedException(
					com.aspose.email.system.Enum.getName(com.aspose.email.internal.enums.Compression.class, info.getCompression()));
		}
		// -1 tells the first readBlock to look up the strip start's offset before reading.
		position = -1;
		// The last flag is true only for photometric 0 (zero is white).
		return new Codec(info.getWidth(), info.getSamplesPerPixel(), info.getBitsPerSample(), info.getPhotometric() == 0);
	}

	/** Reads the next block of coded bytes. */
	public ReadResult readBlock(byte[] buffer, int count)
	{
		if (position < 0)
		{
			position = codeReader.getRowOffset(codeReader.getStripStartRow());
		}
		// A negative count is read as zero.
		int n = codeReader.read(position, buffer, Math.max(0, count));
		// The position moves on by what was read, so the next block follows straight on.
		position += n;
		// The result is complete only when every requested byte arrived; otherwise it carries the
		// short-strip message.
		return new ReadResult(n, n == Math.max(0, count), n == count ? null : "Short strip data");
	}
}
