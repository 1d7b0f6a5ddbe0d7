package com.aspose.email.internal.encoding;

/**
 * The decoder of an encoding that keeps no state between calls: each call converts by the encoding.
 */
public class EncodingDecoder extends Decoder
{
	private final Encoding encoding;

	public EncodingDecoder(Encoding encoding)
	{
		this.encoding = encoding;
	}

	/**
	 * Only the forms without flush are overridden; the base class routes the flush forms here and
	 * drops flush.
	 */
	@Override
	public int getCharCount(byte[] bytes, int index, int count)
	{
		return encoding.getCharCount(bytes, index, count);
	}

	@Override
	public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
	{
		return encoding.getChars(bytes, byteIndex, byteCount, chars, charIndex);
	}
}
