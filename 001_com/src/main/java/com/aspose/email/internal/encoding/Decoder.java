package com.aspose.email.internal.encoding;

/**
 * Turns bytes into characters, keeping what a call leaves incomplete for the next call.
 * Its implementations name the members either getCharCount/getChars or decode; each overrides one family.
 */
public abstract class Decoder
{
	protected Decoder()
	{
	}

	/**
	 * The two families call each other, so a subclass that overrides neither recurses until the
	 * stack overflows.
	 */
	public int getCharCount(byte[] bytes, int index, int count)
	{
		return decode(bytes, index, count);
	}

	/**
	 * The flush flag is dropped here, and only an override can act on it.
	 */
	public int getCharCount(byte[] bytes, int index, int count, boolean flush)
	{
		return getCharCount(bytes, index, count);
	}

	public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
	{
		return decode(bytes, byteIndex, byteCount, chars, charIndex);
	}

	public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush)
	{
		return getChars(bytes, byteIndex, byteCount, chars, charIndex);
	}

	public int decode(byte[] bytes, int index, int count)
	{
		return getCharCount(bytes, index, count);
	}

	public int decode(byte[] bytes, int index, int count, boolean flush)
	{
		return getCharCount(bytes, index, count, flush);
	}

	public int decode(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
	{
		return getChars(bytes, byteIndex, byteCount, chars, charIndex);
	}

	public int decode(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush)
	{
		return getChars(bytes, byteIndex, byteCount, chars, charIndex, flush);
	}

	/**
	 * Decodes as many of the bytes as fit in charCount characters: bytesUsed[0], charsUsed[0] tell how many were
	 * taken and written, completed[0] whether all bytes were taken and nothing is left pending.
	 */
	public void decode(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, int charCount, boolean flush,
			int[] bytesUsed, int[] charsUsed, boolean[] completed)
	{
		// Halves the byte count until its characters fit: 10 bytes that need 12 chars, with room
		// for 8, try 10, then 5, 2 and 1.
		int used = byteCount;
		while (used > 0)
		{
			// Flushes only on the full count, so a shortened try keeps its incomplete trailing
			// bytes pending.
			boolean last = flush && used == byteCount;
			if (getCharCount(bytes, byteIndex, used, last) <= charCount)
			{
				charsUsed[0] = getChars(bytes, byteIndex, used, chars, charIndex, last);
				bytesUsed[0] = used;
				completed[0] = used == byteCount;
				return;
			}
			used /= 2;
		}
		// Not even one byte fits, so completed is true only for empty input.
		bytesUsed[0] = 0;
		charsUsed[0] = 0;
		completed[0] = byteCount == 0;
	}

	public void reset()
	{
	}
}
