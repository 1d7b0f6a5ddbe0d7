/*
 * Splits iTXt data at its zero separators. The parts are a Latin-1 keyword, a compression flag
 * byte and a method byte, then a zero-terminated language tag and a zero-terminated UTF-8
 * translated keyword, then the text. The text is inflated through Zlib when the flag is nonzero.
 */
package com.aspose.email.internal.cg;

import com.aspose.email.internal.cf.Bytes;
import com.aspose.email.internal.cf.ChunkReader;

/** iTXt: keyword, compression flag and method, language tag, translated keyword, UTF-8 text. */
public class InternationalTextChunk extends KeywordChunk
{
	private boolean compressed;
	private int compressionMethod;
	private String languageTag = "";
	private String translatedKeyword = "";

	public InternationalTextChunk(ChunkReader source)
	{
		super("iTXt", source);
	}

	@Override
	public void parse(ChunkData chunk)
	{
		byte[] d = chunk.data;
		int zero = Bytes.indexOfZero(d, 0);
		// A zero at or before length minus 3 guarantees that the flag and method bytes exist.
		if (zero < 0 || zero > d.length - 3)
		{
			throw new com.aspose.email.internal.cf.InvalidChunkException();
		}
		keyword = Bytes.Text.decode(d, 0, zero);
		compressed = d[zero + 1] != 0;
		compressionMethod = Bytes.readUInt8(d, zero + 2);
		int start = zero + 3;
		int end = Bytes.indexOfZero(d, start);
		// A missing terminator makes the field run to the end of the data; the start of the next
		// field is then clamped to the length, so the later fields come out empty.
		if (end < 0) end = d.length;
		languageTag = Bytes.Text.decode(d, start, end - start);
		start = Math.min(end + 1, d.length);
		end = Bytes.indexOfZero(d, start);
		if (end < 0) end = d.length;
		translatedKeyword = new String(d, start, end - start, java.nio.charset.StandardCharsets.UTF_8);
		start = Math.min(end + 1, d.length);
		// Zlib is called with raw set to false, so compressed text must carry the zlib header; the
		// method byte is not consulted.
		byte[] body = compressed ? Zlib.inflate(d, start, d.length - start, false) : java.util.Arrays.copyOfRange(d, start, d.length);
		text = new String(body, java.nio.charset.StandardCharsets.UTF_8);
	}

	public boolean isCompressed() { return compressed; }

	public int getCompressionMethod() { return compressionMethod; }

	public String getLanguageTag() { return languageTag; }

	public String getTranslatedKeyword() { return translatedKeyword; }
}
