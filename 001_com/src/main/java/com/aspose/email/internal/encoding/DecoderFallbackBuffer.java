package com.aspose.email.internal.encoding;

/**
 * Buffer a decoder fallback fills with the replacement characters for bytes it could not decode
 * (the .NET DecoderFallbackBuffer shape).
 */
public abstract class DecoderFallbackBuffer extends EncoderFallbackBuffer
{
	/** Number of replacement characters still to be read. */
	public abstract int getRemaining();

	/** Prepares the replacement for the undecodable bytes at index; true if there is one. */
	public abstract boolean fallback(byte[] bytesUnknown, int index);

	/** Next replacement character, or '\0' when none is left. */
	public abstract char getNextChar();

	/** Steps back one replacement character; true if it could. */
	public abstract boolean movePrevious();

	/** A character handed to a decoder's buffer stands for the bytes of its UTF-16 code unit. */
	@Override
	public boolean fallback(char unknownChar, int index)
	{
		// High byte first: 'A' (0x0041) becomes 0x00, 0x41.
		return fallback(new byte[] { (byte) (unknownChar >> 8), (byte) unknownChar }, index);
	}

	@Override
	public boolean fallback(char highSurrogate, char lowSurrogate, int index)
	{
		// Four bytes with the high surrogate first, and each unit high byte first.
		return fallback(new byte[] { (byte) (highSurrogate >> 8), (byte) highSurrogate, (byte) (lowSurrogate >> 8), (byte) lowSurrogate }, index);
	}

	/** Drops any replacement characters still pending. */
	@Override
	public void reset()
	{
		// Stops at the first '\0', so a replacement text holding '\0' ends the loop early.
		while (getNextChar() != '\0')
		{
		}
	}
}
