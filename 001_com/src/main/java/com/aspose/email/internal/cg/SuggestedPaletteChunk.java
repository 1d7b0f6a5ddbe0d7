/*
 * Reads sPLT data: a zero-terminated Latin-1 palette name, a sample-depth byte, then entries
 * flattened five ints each into entries.
 */
package com.aspose.email.internal.cg;

import com.aspose.email.internal.cf.Bytes;
import com.aspose.email.internal.cf.ChunkReader;

/** sPLT: a named suggested palette; entries flat as red, green, blue, alpha, frequency. */
public class SuggestedPaletteChunk extends PngChunk
{
	private String name = "";
	private int sampleDepth;
	private int[] entries = new int[0];

	public SuggestedPaletteChunk(ChunkReader source)
	{
		super("sPLT", source);
	}

	@Override
	public void parse(ChunkData chunk)
	{
		byte[] d = chunk.data;
		int zero = Bytes.indexOfZero(d, 0);
		// Requires a zero-terminated name followed by at least the depth byte.
		if (zero < 0 || zero > d.length - 2)
		{
			throw new com.aspose.email.internal.cf.InvalidChunkException();
		}
		name = Bytes.Text.decode(d, 0, zero);
		sampleDepth = Bytes.readUInt8(d, zero + 1);
		// Each entry holds four samples plus a 16-bit frequency: 4 × 2 + 2 = 10 bytes at depth 16,
		// and 4 × 1 + 2 = 6 bytes at any other depth.
		int size = sampleDepth == 16 ? 10 : 6;
		// Bytes that do not fill a whole entry are dropped. For example, a 5-byte name at depth 8
		// with 20 entry bytes gives 20 / 6 = 3 entries, with 2 bytes left over.
		int count = (d.length - zero - 2) / size;
		entries = new int[count * 5];
		for (int i = 0, pos = zero + 2; i < count; i++)
		{
			for (int c = 0; c < 4; c++)
			{
				entries[i * 5 + c] = sampleDepth == 16 ? Bytes.readUInt16(d, pos) : Bytes.readUInt8(d, pos);
				pos += sampleDepth == 16 ? 2 : 1;
			}
			entries[i * 5 + 4] = Bytes.readUInt16(d, pos);
			pos += 2;
		}
	}

	public String getName() { return name; }

	public int getSampleDepth() { return sampleDepth; }

	public int[] getEntries() { return entries; }

	public int getEntryCount() { return entries.length / 5; }
}
