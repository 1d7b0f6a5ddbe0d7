/*
 * Reads hIST as a list of big-endian 16-bit frequencies, one for each palette entry.
 */
package com.aspose.email.internal.cg;

import com.aspose.email.internal.cf.Bytes;
import com.aspose.email.internal.cf.ChunkReader;

/** hIST: usage frequency of each palette entry. */
public class HistogramChunk extends PngChunk
{
	private int[] histogram = new int[0];

	public HistogramChunk(ChunkReader source)
	{
		super("hIST", source);
	}

	@Override
	public void parse(ChunkData chunk)
	{
		// Each frequency takes two bytes, and an odd trailing byte is ignored; for example, 7
		// bytes give 3 entries.
		histogram = new int[chunk.data.length / 2];
		for (int i = 0; i < histogram.length; i++)
		{
			histogram[i] = Bytes.readUInt16(chunk.data, i * 2);
		}
	}

	public int[] getHistogram() { return histogram; }
}
