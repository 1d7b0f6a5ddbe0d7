/*
 * Parses a compressed text chunk laid out as a zero-terminated keyword, one method byte, then zlib
 * data, which is inflated into the text only when the method byte is zero.
 */
package com.aspose.email.internal.cg;

import com.aspose.email.internal.cf.Bytes;
import com.aspose.email.internal.cf.InvalidChunkException;

public class CompressedTextChunk extends KeywordChunk
{
	private int compressionMethod;

	public int getCompressionMethod()
	{
		return this.compressionMethod;
	}

	public CompressedTextChunk(com.aspose.email.internal.cf.ChunkReader source)
	{
		super(StringDecoder.decode(""), source);
	}

	@Override
	public void parse(ChunkData chunk)
	{
		int zeroIndex = -1;

		for (int n = 0; n < chunk.data.length; n++)
		{
			if (chunk.data[n] == 0)
			{
				zeroIndex = n;
				break;
			}
		}

		// The separator must exist and leave room for the method byte; for example, data of length
		// 5 with its first zero at index 3 passes (3 <= 3), but a first zero at index 4 throws.
		if (zeroIndex < 0 || zeroIndex > chunk.data.length - 2)
		{
			throw new InvalidChunkException(StringDecoder.decode(""));
		}

		keyword = Bytes.Text.decode(chunk.data, 0, zeroIndex);

		if (chunk.data[zeroIndex + 1] == 0)
		{
			// Inflates everything after the method byte, from offset zeroIndex + 2 to the end of
			// the data.
			byte[] decompressed = Zlib.inflate(chunk.data, zeroIndex + 2, chunk.data.length - zeroIndex - 2, false);
			text = Bytes.Text.decode(decompressed);
		}
		else
		{
			// Only compression method 0 is supported; any other leaves the text empty
			text = "";
		}
	}
}
