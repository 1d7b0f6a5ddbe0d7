/*
 * Reads gAMA's single unsigned 32-bit value divided by 100000, so a stored 45455 yields a gamma of
 * 0.45455.
 */
package com.aspose.email.internal.cg;

import com.aspose.email.internal.cf.Bytes;
import com.aspose.email.internal.cf.ChunkReader;

/** gAMA: image gamma (fixed point, 1/100000). */
public class GammaChunk extends PngChunk
{
	private double gamma;

	public GammaChunk(ChunkReader source)
	{
		super("gAMA", source);
	}

	@Override
	public void parse(ChunkData chunk)
	{
		gamma = Bytes.readUInt32(chunk.data, 0) / 100000.0d;
	}

	public double getGamma() { return gamma; }
}
