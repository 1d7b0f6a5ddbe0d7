/*
 * Decodes a byte stream into chars, using a lead-byte table to find two-byte codes and the code
 * page's charMap to look them up. Counting and decoding keep separate pending flags, so a
 * getCharCount call does not disturb the state of a getChars call in progress, though a flush on
 * either clears both. A lead byte that ends one call is paired with the first byte of the next
 * call. On flush, a dangling lead byte is emitted as if it were a single byte.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class DoubleByteDecoder extends Decoder
{
	/**
	 * Used only by getCharCount.
	 */
	boolean byteLeadPending = false;
	/**
	 * Used only by getChars, together with pendingLeadByte.
	 */
	boolean charLeadPending = false;
	byte pendingLeadByte;
	protected CodePage codePage;
	/**
	 * Indexed by the unsigned byte value, so it needs 256 entries.
	 */
	protected boolean[] leadByteTable;

	public DoubleByteDecoder(CodePage codePage, boolean[] leadByteTable)
	{
		this.codePage = codePage;
		this.leadByteTable = leadByteTable;
	}

	@Override
	public int getCharCount(byte[] bytes, int index, int count)
	{
		return getCharCount(bytes, index, count, false);
	}

	@Override
	public int getCharCount(byte[] bytes, int index, int count, boolean flush)
	{
		checkRange(bytes, index, count);
		int n = 0;
		// A lead byte plus whatever byte follows counts as one char, and the trail is not checked
		// against the table; e.g. 0x81 0x40 0x41 with 0x81 as a lead gives 2.
		for (int i = index; i < (index + count); i++)
		{
			if (byteLeadPending)
			{
				byteLeadPending = false;
				n++;
			}
			else if (leadByteTable[bytes[i] & 0xFF])
			{
				byteLeadPending = true;
			}
			else
			{
				n++;
			}
		}
		// A dangling lead counts as one char, which matches getChars mapping it alone on flush.
		if (flush)
		{
			if (byteLeadPending)
				n++;
			byteLeadPending = false;
			charLeadPending = false;
		}
		return n;
	}

	@Override
	public int getChars(byte[] bytes, int bytesIndex, int byteCount, char[] chars, int charsIndex)
	{
		return getChars(bytes, bytesIndex, byteCount, chars, charsIndex, false);
	}

	@Override
	public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush)
	{
		checkRangeWithChars(bytes, byteIndex, byteCount, chars, charIndex);
		int n = 0;
		for (int i = byteIndex; i < (byteIndex + byteCount); i++)
		{
			if (charLeadPending)
			{
				byte b1 = bytes[i];
				// For example, lead 0x81 and trail 0x40 give index 0x8140.
				int mb = makeDoubleByte(pendingLeadByte, b1);
				// The charMap values come from 16-bit reads, so the char cast keeps them
				// unchanged.
				chars[charIndex++] = (char)codePage.charMap[mb];
				n++;
				charLeadPending = false;
			}
			else
			{
				byte b1 = bytes[i];
				if (leadByteTable[b1 & 0xFF])
				{
					charLeadPending = true;
					pendingLeadByte = b1;
				}
				else
				{
					int mb = makeDoubleByte((byte)0, b1);
					chars[charIndex++] = (char)codePage.charMap[mb];
					n++;
				}
			}
		}
		if (flush)
		{
			if (charLeadPending)
			{
				// charIndex is not advanced because nothing is written after this char.
				chars[charIndex] = (char)codePage.charMap[makeDoubleByte((byte)0, pendingLeadByte)];
				n++;
			}
			byteLeadPending = false;
			charLeadPending = false;
		}
		return n;
	}	

	@Override
	public void reset()
	{
		// pendingLeadByte is left as is; it is only read while charLeadPending is set.
		byteLeadPending = false;
		charLeadPending = false;
	}

	// combine lead and trail byte into an index of the char table
	private int makeDoubleByte(byte b1, byte b2)
	{		
		return ((b1 & 0xFF) << 8) | (b2 & 0xFF);
	}
	
	void checkRange(byte[] bytes, int index, int count)
	{
		if (bytes == null)
			throw new ArgumentNullException(StringPool.decode(""));
		// index may equal the length, which allows an empty range at the end.
		if (index < 0 || index > bytes.length)
			throw new ArgumentOutOfRangeException(StringPool.decode(""));
		// Comparing against length - index keeps index + count from overflowing.
		if (count < 0 || count > bytes.length - index)
			throw new ArgumentOutOfRangeException(StringPool.decode(""));
	}
	
	void checkRangeWithChars(byte[] bytes, int index, int count, char[] chars, int charIndex)
	{
		if (bytes == null) {
			throw new ArgumentNullException(StringTable.decode(""));
		}
		if (chars == null) {
			throw new ArgumentNullException(StringTable.decode(""));
		}
		if (index < 0 || index > bytes.length) {
			throw new ArgumentOutOfRangeException(StringTable.decode(""));
		}
		if (count < 0 || index + count > bytes.length) {
			throw new ArgumentOutOfRangeException(StringTable.decode(""));
		}
		if (charIndex < 0 || charIndex > chars.length) {
			throw new ArgumentOutOfRangeException(StringTable.decode(""));
		}
	}
}
