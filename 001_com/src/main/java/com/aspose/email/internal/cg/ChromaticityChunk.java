/*
 * Reads eight big-endian unsigned 32-bit values: the white point x and y, then red, green and blue
 * x and y.
 */
package com.aspose.email.internal.cg;

import com.aspose.email.internal.cf.Bytes;
import com.aspose.email.internal.cf.ChunkReader;

/** cHRM: white point and primaries (fixed point, 1/100000). */
public class ChromaticityChunk extends PngChunk
{
	private final double[] values = new double[8];

	public ChromaticityChunk(ChunkReader source)
	{
		super("cHRM", source);
	}

	@Override
	public void parse(ChunkData chunk)
	{
		for (int i = 0; i < 8; i++)
		{
			// Each stored integer is divided by 100000, so a stored 31270 becomes 0.3127.
			values[i] = Bytes.readUInt32(chunk.data, i * 4) / 100000.0d;
		}
	}

	public double getWhitePointX() { return values[0]; }

	public double getWhitePointY() { return values[1]; }

	public double getRedX() { return values[2]; }

	public double getRedY() { return values[3]; }

	public double getGreenX() { return values[4]; }

	public double getGreenY() { return values[5]; }

	public double getBlueX() { return values[6]; }

	public double getBlueY() { return values[7]; }
}
