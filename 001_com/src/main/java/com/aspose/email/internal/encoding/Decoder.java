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

	public int getCharCount(byte[] bytes, int index, int count)
	{
		return decode(bytes, index, count);
	}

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

	public void reset()
	{
	}
}
