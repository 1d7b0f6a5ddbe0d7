/*
 * Base for table-driven double-byte encodings: a subclass supplies the CodePage through getLatin1
 * and the lead-byte table, and this class encodes with byteMap and decodes with charMap. Each char
 * becomes one or two bytes, depending on whether its lead byte in byteMap is zero. getCharCount
 * delegates to the decoder with flush, while getChars decodes by itself and keeps no state between
 * calls.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

abstract class DoubleByteEncoding extends Encoding
{
	// construct an encoding object for a specified code page
	public DoubleByteEncoding(int codePage)
	{
		super(codePage);
	}
	
	abstract CodePage getLatin1();
	
	abstract boolean[] getLeadByteTable();
	
	// count the bytes needed to produce the specified string
	@Override
	public int getByteCount(char[] chars, int index, int count)
	{
		if (chars == null)
		{
			throw new ArgumentNullException(StringTable.decode(""));
		}
		if (index < 0 || index > chars.length)
		{
			throw new ArgumentOutOfRangeException(StringTable.decode(""));
		}
		if (count < 0 || index + count > chars.length)
		{
			throw new ArgumentOutOfRangeException(StringTable.decode(""));
		}
		int n = 0;

		// count the number of bytes
		CodePage codePage = getLatin1();
		char ch;
		while (count-- > 0)
		{
			ch = chars[index++];
			// A zero lead byte means a one-byte output, matching getBytes, which skips a zero
			// lead; e.g. the pair (0, 0x41) counts 1 and the pair (0x82, 0xA0) counts 2.
			if (codePage.byteMap[ch * 2] == 0) ++n;
			else n += 2;
		}
		return n;
	}
	
	@Override
	public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex)
	{
		// No argument checks are made here, so the bytes array must already have room, e.g.
		// getMaxByteCount(charCount) bytes from byteIndex.
		int start = byteIndex;
		int end = charIndex + charCount;
		CodePage codePage = getLatin1();
		while (charIndex < end)
		{
			char ch = chars[charIndex++];
			byte b1 = codePage.byteMap[ch * 2];
			byte b2 = codePage.byteMap[ch * 2 + 1];
			if (b1 != 0)
				bytes[byteIndex++] = b1;
			bytes[byteIndex++] = b2;
		}
		// The number of bytes written, which can be less than twice charCount.
		return byteIndex - start;
	}
	
	@Override
	public int getCharCount(byte[] bytes, int index, int count)
	{
		if (bytes == null)
		{
			throw new ArgumentNullException(StringTable.decode(""));
		}
		if (index < 0 || index > bytes.length)
		{
			throw new ArgumentOutOfRangeException(StringTable.decode(""));
		}
		if (count < 0 || index + count > bytes.length)
		{
			throw new ArgumentOutOfRangeException(StringTable.decode(""));
		}
		// flush is true, so a trailing lead byte counts as a char, as it does in getChars below.
		return getDecoder().getCharCount(bytes, index, count, true);
	}

	@Override
	public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
	{
		if (bytes == null) {
			throw new ArgumentNullException(LiteralPool.decode(""));
		}
		if (chars == null) {
			throw new ArgumentNullException(LiteralPool.decode(""));
		}
		if (byteIndex < 0 || byteIndex > bytes.length) {
			throw new ArgumentOutOfRangeException(LiteralPool.decode(""));
		}
		if (byteCount < 0 || byteIndex + byteCount > bytes.length) {
			throw new ArgumentOutOfRangeException(LiteralPool.decode(""));
		}
		if (charIndex < 0 || charIndex > chars.length) {
			throw new ArgumentOutOfRangeException(LiteralPool.decode(""));
		}

		// The state is local, so a lead byte at the end of the input is never carried into another
		// call.
		boolean pending = false;
		byte leadByte = 0;
		int mb = 0;
		int n = 0;
		for (int i = byteIndex; i < (byteIndex + byteCount); i++)
		{
			if (pending)
			{
				mb = ((leadByte & 0xFF) << 8) | (bytes[i] & 0xFF);
				chars[charIndex++] = (char)getLatin1().charMap[mb];
				n++;
				pending = false;
			}
			else
			{
				leadByte = bytes[i];
				if ((getLeadByteTable()[leadByte & 0xFF]))
					pending = true;
				else
				{
					// A single byte indexes charMap by its own value, the same as lead 0.
					chars[charIndex++] = (char)getLatin1().charMap[leadByte & 0xFF];
					n++;
				}
			}
		}
		// A dangling lead byte is decoded on its own, as a single byte.
		if (pending)
		{
			chars[charIndex++] = (char)getLatin1().charMap[leadByte & 0xFF];
			n++;
		}
		return n;
	}
	
	@Override
	public int getMaxByteCount(int charCount)
	{
		if (charCount < 0)
			throw new ArgumentOutOfRangeException(StringPool.decode(""));
		// Every char takes at most 2 bytes.
		return charCount * 2;
	}
	
	@Override
	public int getMaxCharCount(int byteCount)
	{
		if (byteCount < 0) {
			throw new ArgumentOutOfRangeException(LiteralTable.decode(""));
		}
		// Every char uses at least one byte, so byteCount bounds the char count.
		return byteCount;
	}
}
