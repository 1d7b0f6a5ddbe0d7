/*
 * Wraps the encoder and decoder obtained from getEncoder and getDecoder, adding argument checks
 * and buffer sizing; the UTF-7 conversion itself happens in those objects. Every conversion passes
 * flush as true, so each call is complete and leaves no pending state for a later call. The
 * array-returning methods encode into an oversized scratch buffer and then copy out just the bytes
 * written.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class Utf7Encoding extends Encoding
{
	Utf7Encoding(int codePage)
	{
		super(codePage);
	}

	@Override
	public int getByteCount(char[] chars, int index, int count)
	{
		if (chars == null)
		{
			throw new ArgumentNullException(LiteralTable.decode(""));
		}
		if (index < 0 || index > chars.length)
		{
			throw new ArgumentOutOfRangeException(LiteralTable.decode(""));
		}
		if (count < 0 || count > (chars.length - index))
		{
			throw new ArgumentOutOfRangeException(LiteralTable.decode(""));
		}

		// The four-argument encoder call returns the number of bytes produced, which serves
		// directly as the count.
		return getEncoder().getBytes(chars, index, count, true);
	}
	
	@Override
	public byte[] getBytes(char[] chars)
	{		
		if (chars == null)
		{
			throw new ArgumentNullException(StringPool.decode(""));
		}
		// The scratch buffer allows 6 bytes per char, e.g. 3 chars give 18 bytes, before it is
		// trimmed to n.
		byte[] bytes = new byte[chars.length * 6];
		int n = getBytes(chars, 0, chars.length, bytes, 0);
		// An exact-length copy, so the caller sees no unused tail.
		byte[] b = new byte[n];
		System.arraycopy(bytes, 0, b, 0, n);
		return b;
	}

	@Override
	public byte[] encodeChars(char[] chars, int index, int count)
	{
		if (chars == null)
		{
			throw new ArgumentNullException(LiteralPool.decode(""));
		}
		if (index < 0 || index > chars.length)
		{
			throw new ArgumentOutOfRangeException(LiteralPool.decode(""));
		}
		if (count < 0 || count > (chars.length - index))
		{
			throw new ArgumentOutOfRangeException(LiteralPool.decode(""));
		}
		
		// The slice is encoded from position 0 of the scratch buffer, so n is also the length to
		// copy.
		byte[] bytes = new byte[count * 6];
		int n = getBytes(chars, index, count, bytes, 0);
		byte[] b = new byte[n];
		System.arraycopy(bytes, 0, b, 0, n);
		return b;
	}

	@Override
	public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex)
	{
		// flush true ends the encoded output in its final state on every call.
		return getEncoder().getBytes(chars, charIndex, charCount, bytes, byteIndex, true);
	}
	
	@Override
	public int getCharCount(byte[] bytes, int index, int count)
	{
		if (bytes == null)
		{
			throw new ArgumentNullException(LiteralTable.decode(""));
		}
		if (index < 0 || index > bytes.length)
		{
			throw new ArgumentOutOfRangeException(LiteralTable.decode(""));
		}
		if (count < 0 || ((index + count) > bytes.length))
		{
			throw new ArgumentOutOfRangeException(LiteralTable.decode(""));
		}
		
		return getDecoder().getCharCount(bytes, index, count, true);
	}

	@Override
	public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
	{
		// flush true means bytes left pending at the end of the input are not kept for a later
		// call.
		return getDecoder().getChars(bytes, byteIndex, byteCount, chars, charIndex, true);
	}
	
	@Override
	public int getMaxByteCount(int charCount)
	{
		if (charCount < 0)
			throw new ArgumentOutOfRangeException(StringTable.decode(""));
		// For example, 3 chars give (3 + 1) * 4 = 16 bytes.
		return (charCount + 1) * 4;
	}
	@Override
	public int getMaxCharCount(int byteCount)
	{
		if (byteCount < 0) {
			throw new ArgumentOutOfRangeException(LiteralPool.decode(""));
		}

		// For example, 10 bytes give at most 11 chars.
		return 1 + byteCount;
	}
}
