/*
 * Reads the IHDR payload at fixed offsets: two big-endian 32-bit sizes at offsets 0 and 4, then
 * five single bytes at offsets 8 to 12. ChunkReader.add reads getColorType from it to set the gray
 * and palette flags that other chunks depend on.
 */
package com.aspose.email.internal.cg;

import com.aspose.email.internal.cf.Bytes;
import com.aspose.email.internal.cf.ChunkReader;

/** IHDR: image size, bit depth, colour type, compression, filter and interlace methods. */
public class HeaderChunk extends PngChunk
{
	private int width, height, bitDepth, colorType, compressionMethod, filterMethod, interlaceMethod;

	public HeaderChunk(ChunkReader source)
	{
		super("IHDR", source);
	}

	@Override
	public void parse(ChunkData chunk)
	{
		width = (int)Bytes.readUInt32(chunk.data, 0);
		height = (int)Bytes.readUInt32(chunk.data, 4);
		bitDepth = Bytes.readUInt8(chunk.data, 8);
		// ChunkReader treats colour types 0 and 4 as gray and colour type 3 as palette.
		colorType = Bytes.readUInt8(chunk.data, 9);
		compressionMethod = Bytes.readUInt8(chunk.data, 10);
		filterMethod = Bytes.readUInt8(chunk.data, 11);
		interlaceMethod = Bytes.readUInt8(chunk.data, 12);
	}

	public int getWidth() { return width; }

	public int getHeight() { return height; }

	public int getBitDepth() { return bitDepth; }

	public int getColorType() { return colorType; }

	public int getCompressionMethod() { return compressionMethod; }

	public int getFilterMethod() { return filterMethod; }

	public int getInterlaceMethod() { return interlaceMethod; }
}
