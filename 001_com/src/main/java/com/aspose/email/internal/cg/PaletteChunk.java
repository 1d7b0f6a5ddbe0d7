package com.aspose.email.internal.cg;

import com.aspose.email.internal.cf.Bytes;
import com.aspose.email.internal.cf.ChunkReader;

/** PLTE: the palette as red, green and blue rows. */
public class PaletteChunk extends PngChunk
{
	private byte[][] colors = new byte[3][0];

	public PaletteChunk(ChunkReader source)
	{
		super("PLTE", source);
	}

	@Override
	public void parse(ChunkData chunk)
	{
		// Three bytes per entry; a trailing partial entry is dropped, so 10 bytes give 3 colours.
		int count = chunk.data.length / 3;
		colors = new byte[3][count];
		for (int i = 0; i < count; i++)
		{
			colors[0][i] = chunk.data[i * 3];
			colors[1][i] = chunk.data[i * 3 + 1];
			colors[2][i] = chunk.data[i * 3 + 2];
		}
	}

	/**
	 * Returns the stored rows themselves, not a copy.
	 */
	public byte[][] getColors() { return colors; }

	/** The red, green and blue rows (the same as getColors). */
	public byte[][] getChannels() { return colors; }
}
