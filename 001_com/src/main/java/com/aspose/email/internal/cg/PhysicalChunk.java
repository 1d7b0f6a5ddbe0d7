package com.aspose.email.internal.cg;

import com.aspose.email.internal.cf.Bytes;
import com.aspose.email.internal.cf.ChunkReader;

/** pHYs: pixels per unit on each axis and the unit (1 = metre). */
public class PhysicalChunk extends PngChunk
{
	private long pixelsPerUnitX, pixelsPerUnitY;
	private int unitSpecifier;

	public PhysicalChunk(ChunkReader source)
	{
		super("pHYs", source);
	}

	@Override
	public void parse(ChunkData chunk)
	{
		pixelsPerUnitX = Bytes.readUInt32(chunk.data, 0);
		pixelsPerUnitY = Bytes.readUInt32(chunk.data, 4);
		unitSpecifier = Bytes.readUInt8(chunk.data, 8);
	}

	public long getPixelsPerUnitX() { return pixelsPerUnitX; }

	public long getPixelsPerUnitY() { return pixelsPerUnitY; }

	public int getUnitSpecifier() { return unitSpecifier; }

	/** Width and height of a pixel in millimetres; -1 where the unit is not the metre. */
	public double[] getPixelSize()
	{
		// Unit 0 gives only an aspect ratio, and a zero count would give infinity; both return -1.
		if (unitSpecifier != 1 || pixelsPerUnitX == 0 || pixelsPerUnitY == 0)
		{
			return new double[] { -1.0, -1.0 };
		}
		// Per metre to millimetres per pixel: 3780 pixels per metre gives about 0.2646 mm.
		return new double[] { 1000.0 / pixelsPerUnitX, 1000.0 / pixelsPerUnitY };
	}
}
