/*
 * Keeps the single rendering-intent byte of an sRGB chunk as an unsigned value from 0 to 255.
 */
package com.aspose.email.internal.cg;

import com.aspose.email.internal.cf.Bytes;
import com.aspose.email.internal.cf.ChunkReader;

/** sRGB: rendering intent. */
public class SrgbChunk extends PngChunk
{
	private int renderingIntent;

	public SrgbChunk(ChunkReader source)
	{
		super("sRGB", source);
	}

	@Override
	public void parse(ChunkData chunk)
	{
		renderingIntent = Bytes.readUInt8(chunk.data, 0);
	}

	public int getRenderingIntent() { return renderingIntent; }
}
