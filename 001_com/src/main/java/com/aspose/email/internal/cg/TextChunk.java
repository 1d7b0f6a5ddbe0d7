/*
 * Splits tEXt at its first zero byte into a Latin-1 keyword and Latin-1 text; the text may be
 * empty.
 */
package com.aspose.email.internal.cg;

import com.aspose.email.internal.cf.Bytes;
import com.aspose.email.internal.cf.ChunkReader;

/** tEXt: keyword and Latin-1 text. */
public class TextChunk extends KeywordChunk
{
	public TextChunk(ChunkReader source)
	{
		super("tEXt", source);
	}

	@Override
	public void parse(ChunkData chunk)
	{
		int zero = Bytes.indexOfZero(chunk.data, 0);
		// Data with no zero byte has no keyword terminator and is rejected.
		if (zero < 0)
		{
			throw new com.aspose.email.internal.cf.InvalidChunkException();
		}
		keyword = Bytes.Text.decode(chunk.data, 0, zero);
		text = Bytes.Text.decode(chunk.data, zero + 1, chunk.data.length - zero - 1);
	}
}
