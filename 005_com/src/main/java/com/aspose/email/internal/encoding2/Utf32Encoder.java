/*
 * Writes each character, or each joined surrogate pair, as a four-byte code point in the chosen
 * byte order, one step per encodeNext call. A lone surrogate is replaced by the fallback's
 * characters.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.EncoderFallback;

/**
 * Encodes characters as UTF-32 in either byte order: each code point (a surrogate pair joined) in four bytes.
 * A lone surrogate goes to the fallback, whose characters are encoded in its place.
 */
public class Utf32Encoder extends EncoderBase
{
	private final boolean bigEndian;

	public Utf32Encoder(boolean bigEndian, EncoderFallback fallback)
	{
		super(fallback);
		this.bigEndian = bigEndian;
	}

	@Override
	protected int getMaxByteCount(int charCount)
	{
		// Four bytes per character, scaled by the largest fallback expansion, plus one extra
		// character: 10 chars with a fallback of at most 1 char give 44.
		return (charCount + 1) * 4 * Math.max(1, encoder.getMaxCharCount());
	}

	public int getByteCount(char[] chars, int index, int count)
	{
		return encode(chars, index, count, true);
	}

	public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex)
	{
		return encode(chars, charIndex, charCount, bytes, byteIndex, true);
	}

	@Override
	protected void encodeNext(EncoderBuffer state)
	{
		// Kept before the increment so the fallback is told where the lone surrogate stood.
		int index = state.charIndex;
		char c = state.chars[state.charIndex++];
		// A high surrogate that is the last char before charLimit has no partner here, so it goes
		// to the fallback.
		if (Character.isHighSurrogate(c) && state.charIndex < state.charLimit
				&& Character.isLowSurrogate(state.chars[state.charIndex]))
		{
			char low = state.chars[state.charIndex++];
			putCodePoint(state, Character.toCodePoint(c, low));
		}
		else if (Character.isSurrogate(c))
		{
			if (fallbackBuffer.fallback(c, index))
			{
				while (fallbackBuffer.getRemaining() > 0)
				{
					char r = fallbackBuffer.getNextChar();
					// A high surrogate among the fallback's characters is joined with the next
					// character the fallback yields.
					if (Character.isHighSurrogate(r) && fallbackBuffer.getRemaining() > 0)
						putCodePoint(state, Character.toCodePoint(r, fallbackBuffer.getNextChar()));
					else
						putCodePoint(state, r);
				}
			}
			// Reset after every lone surrogate, whatever fallback returned.
			fallbackBuffer.reset();
		}
		else
		{
			putCodePoint(state, c);
		}
	}

	private void putCodePoint(EncoderBuffer state, int codePoint)
	{
		if (bigEndian)
		{
			// U+1F600 (the pair D83D DE00) is written as 00 01 F6 00 big-endian and as 00 F6 01 00
			// little-endian.
			state.putByte((byte) (codePoint >>> 24));
			state.putByte((byte) (codePoint >>> 16));
			state.putByte((byte) (codePoint >>> 8));
			state.putByte((byte) codePoint);
		}
		else
		{
			state.putByte((byte) codePoint);
			state.putByte((byte) (codePoint >>> 8));
			state.putByte((byte) (codePoint >>> 16));
			state.putByte((byte) (codePoint >>> 24));
		}
	}
}
