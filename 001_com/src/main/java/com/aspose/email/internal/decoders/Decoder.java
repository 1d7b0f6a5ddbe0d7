package com.aspose.email.internal.decoders;

/**
 * Turns bytes into characters; bytes of an incomplete sequence are kept for the next call unless flushing.
 */
public interface Decoder
{
	void reset();

	int getMaxCharCount(int byteCount);

	int getCharCount(byte[] bytes, int index, int count);

	int getCharCount(byte[] bytes, int index, int count, boolean flush);

	int decodeAt(byte[] bytes, int index, int count, char[] chars, int charIndex, boolean flush);
}
