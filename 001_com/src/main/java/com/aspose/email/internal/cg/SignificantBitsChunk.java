/*
 * Reads sBIT as either one gray byte or three RGB bytes, choosing by ChunkReader's isGray flag. In
 * both cases an extra trailing byte is taken as the alpha bits.
 */
package com.aspose.email.internal.cg;

import com.aspose.email.internal.cf.Bytes;
import com.aspose.email.internal.cf.ChunkReader;

/** sBIT: significant bits of each channel. */
public class SignificantBitsChunk extends PngChunk
{
	private int grayBits, alphaBits;
	private int[] rgbBits = new int[3];

	public SignificantBitsChunk(ChunkReader source)
	{
		super("sBIT", source);
	}

	@Override
	public void parse(ChunkData chunk)
	{
		byte[] d = chunk.data;
		// Palette images take the RGB branch, because isGray is false for them.
		if (source.isGray)
		{
			grayBits = Bytes.readUInt8(d, 0);
			if (d.length > 1) alphaBits = Bytes.readUInt8(d, 1);
		}
		else
		{
			rgbBits = new int[] { Bytes.readUInt8(d, 0), Bytes.readUInt8(d, 1), Bytes.readUInt8(d, 2) };
			if (d.length > 3) alphaBits = Bytes.readUInt8(d, 3);
		}
	}

	public int getGrayBits() { return grayBits; }

	public int[] getRgbBits() { return rgbBits; }

	public int getAlphaBits() { return alphaBits; }
}
