package com.aspose.email.internal.encoding;

/**
 * Decoder of the UTF-7 code page: hands on to the UTF-7 byte decoder, which keeps an unfinished base64 run for the
 * next call unless flushing.
 */
public class Utf7Decoder extends Decoder
{
	private final com.aspose.email.internal.decoding.Utf7Decoder decoder;

	public Utf7Decoder(EncoderFallback fallback)
	{
		this.decoder = new com.aspose.email.internal.decoding.Utf7Decoder(fallback);
	}

	@Override
	public int getCharCount(byte[] bytes, int index, int count)
	{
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
		decoder.reset();
	}
}
