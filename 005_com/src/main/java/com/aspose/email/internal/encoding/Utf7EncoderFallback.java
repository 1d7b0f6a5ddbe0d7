package com.aspose.email.internal.encoding;

/**
 * The fallback of the UTF-7 code page for bytes that can't be decoded: each such byte stands for the character of the
 * same value (a zero byte for none). Any two of them are equal, so that two UTF-7 encodings compare equal.
 */
class Utf7EncoderFallback extends DecoderFallback
{
	@Override
	public EncoderFallbackBuffer createFallbackBuffer()
	{
		return new Utf7DecoderFallbackBuffer();
	}

	@Override
	public int getMaxCharCount()
	{
		// Each undecodable byte stands for exactly one character.
		return 1;
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof Utf7EncoderFallback;
	}

	@Override
	public int hashCode()
	{
		// This is the same for every instance, because equals treats all of them as equal.
		return 984;
	}
}
