package com.aspose.email.internal.encoding;

/**
 * The encoder of an encoding that keeps no state between calls: each call converts by the encoding.
 */
public class EncodingEncoder extends Encoder
{
	private final Encoding encoding;

	public EncodingEncoder(Encoding encoding)
	{
		this.encoding = encoding;
	}

	/**
	 * Both overrides ignore flush, because with no state kept each call encodes its characters in
	 * full.
	 */
	@Override
	public int getByteCount(char[] chars, int index, int count, boolean flush)
	{
		return encoding.getByteCount(chars, index, count);
	}

	@Override
	public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush)
	{
		return encoding.getBytes(chars, charIndex, charCount, bytes, byteIndex);
	}
}
