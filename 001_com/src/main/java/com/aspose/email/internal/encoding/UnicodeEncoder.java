/*
 * Writes each UTF-16 code unit as two bytes, high byte first when bigEndian and low byte first
 * otherwise. A surrogate pair passes through as its two units.
 */
package com.aspose.email.internal.encoding;

/**
 * Encoder of UTF-16 in either byte order: two bytes a character.
 */
public class UnicodeEncoder extends Encoder
{
	private final boolean bigEndian;

	public UnicodeEncoder(boolean bigEndian, EncoderFallback fallback)
	{
		this.bigEndian = bigEndian;
	}

	@Override
	public int getByteCount(char[] chars, int index, int count, boolean flush)
	{
		// Every char is one unit, so 3 chars need 6 bytes. Example: 'A' gives 00 41 big-endian and
		// 41 00 little-endian.
		return count * 2;
	}

	@Override
	public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush)
	{
		int j = byteIndex;
		for (int i = charIndex; i < charIndex + charCount; i++)
		{
			char c = chars[i];
			if (bigEndian)
			{
				bytes[j++] = (byte) (c >> 8);
				bytes[j++] = (byte) c;
			}
			else
			{
				bytes[j++] = (byte) c;
				bytes[j++] = (byte) (c >> 8);
			}
		}
		return j - byteIndex;
	}
}
