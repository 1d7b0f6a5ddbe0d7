package com.aspose.email.internal.encoding;

import com.aspose.email.internal.decoders.DecoderBase;
import com.aspose.email.internal.decoders.Utf16Decoder;

/**
 * Decoder of UTF-16 in either byte order; a unit or surrogate split between calls is kept for the next call. Other
 * code pages hand their byte decoder to it the same way.
 */
public class UnicodeDecoder extends Decoder
{
	private final DecoderBase decoder;

	public UnicodeDecoder(boolean bigEndian, DecoderFallback fallback)
	{
		this(new Utf16Decoder(bigEndian, fallback));
	}

	/**
	 * Protected so that subclasses can supply another DecoderBase and keep this call routing.
	 */
	protected UnicodeDecoder(DecoderBase decoder)
	{
		this.decoder = decoder;
	}

	@Override
	public int getCharCount(byte[] bytes, int index, int count)
	{
		// Without a flush flag, trailing incomplete bytes stay pending instead of being replaced.
		return decoder.getCharCount(bytes, index, count, false);
	}

	@Override
	public int getCharCount(byte[] bytes, int index, int count, boolean flush)
	{
		return decoder.getCharCount(bytes, index, count, flush);
	}

	@Override
	public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
	{
		return decoder.decodeAt(bytes, byteIndex, byteCount, chars, charIndex, false);
	}

	@Override
	public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush)
	{
		return decoder.decodeAt(bytes, byteIndex, byteCount, chars, charIndex, flush);
	}

	@Override
	public void reset()
	{
		// Drops any unit or surrogate held over from an earlier call.
		decoder.reset();
	}
}
