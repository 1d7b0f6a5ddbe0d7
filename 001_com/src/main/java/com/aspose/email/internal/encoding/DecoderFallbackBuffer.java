package com.aspose.email.internal.encoding;

/**
 * Buffer a decoder fallback fills with the replacement characters for bytes it could not decode
 * (the .NET DecoderFallbackBuffer shape).
 */
public abstract class DecoderFallbackBuffer
{
	/** Number of replacement characters still to be read. */
	public abstract int getRemaining();

	/** Prepares the replacement for the undecodable bytes at index; true if there is one. */
	public abstract boolean fallback(byte[] bytesUnknown, int index);

	/** Next replacement character, or '\0' when none is left. */
	public abstract char getNextChar();

	/** Steps back one replacement character; true if it could. */
	public abstract boolean movePrevious();

	/** Drops any replacement characters still pending. */
	public void reset()
	{
		while (getNextChar() != '\0')
		{
		}
	}
}
