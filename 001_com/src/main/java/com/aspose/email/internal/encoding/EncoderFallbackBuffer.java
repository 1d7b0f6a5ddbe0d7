package com.aspose.email.internal.encoding;

/**
 * Gives the characters that stand for a character (or bytes) that can't be converted, one by one.
 */
public abstract class EncoderFallbackBuffer
{
	protected EncoderFallbackBuffer()
	{
	}

	/** Takes a character that can't be converted; true when replacement characters follow. */
	public abstract boolean fallback(char unknownChar, int index);

	/** Takes a surrogate pair that can't be converted; true when replacement characters follow. */
	public abstract boolean fallback(char highSurrogate, char lowSurrogate, int index);

	public abstract char getNextChar();

	public abstract boolean movePrevious();

	public abstract int getRemaining();

	public void reset()
	{
		// Ends at the first '\0' from getNextChar, which subclasses return once nothing is left.
		while (getNextChar() != '\0')
		{
			// drop what is left
		}
	}

	/** Takes bytes that can't be decoded: they stand for one unknown character. */
	public boolean fallback(byte[] bytesUnknown, int index)
	{
		// Empty bytes give false without calling the character fallback.
		return bytesUnknown.length > 0 && fallback('\uFFFD', index);
	}
}
