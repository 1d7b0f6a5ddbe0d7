/*
 * Reads the bKGD payload in the layout that the image's colour type selects: a one-byte palette
 * index, a 16-bit gray level, or three 16-bit RGB samples. It relies on ChunkReader having already
 * seen IHDR; otherwise both flags are false and the RGB layout is used.
 */
package com.aspose.email.internal.cg;

import com.aspose.email.internal.cf.Bytes;
import com.aspose.email.internal.cf.ChunkReader;

/** bKGD: background colour as palette index, gray level or RGB, after the image colour type. */
public class BackgroundChunk extends PngChunk
{
	private int index, gray;
	private int[] rgb = new int[3];

	public BackgroundChunk(ChunkReader source)
	{
		super("bKGD", source);
	}

	@Override
	public void parse(ChunkData chunk)
	{
		if (source.isPalette)
		{
			index = Bytes.readUInt8(chunk.data, 0);
		}
		else if (source.isGray)
		{
			gray = Bytes.readUInt16(chunk.data, 0);
		}
		else
		{
			rgb = new int[] { Bytes.readUInt16(chunk.data, 0), Bytes.readUInt16(chunk.data, 2), Bytes.readUInt16(chunk.data, 4) };
		}
	}

	public int getIndex() { return index; }

	public int getGray() { return gray; }

	public int[] getRgb() { return rgb; }
}
