/*
 * Encodes each char by looking up a two-byte entry in the eucJp byteMap. A zero first byte means
 * the char is written as the second byte alone. The encoder holds no state between chars or calls,
 * so flush only triggers the base reset.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class EucJpTableEncoder extends Encoder
{
	private CodePage charTable = CodePage.eucJp;

	public EucJpTableEncoder()
	{
		super();
	}

	@Override
	public int encode(char[] chars, int charIndex, int charCount, boolean flush)
	{
		// toBytes returns at most two bytes, so charCount*2+2 always fits; the buffer is thrown
		// away and only the count is returned.
		byte[] bytes = new byte[charCount * 2 + 2];
		return encode(chars, charIndex, charCount, bytes, 0, flush);
	}

	@Override
	public int encode(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush)
	{
		if (chars == null)
		{
			throw new ArgumentNullException(ArgumentStrings.decode(""));
		}

		if (bytes == null)
		{
			throw new ArgumentNullException(ArgumentStrings.decode(""));
		}

		if (charIndex < 0 || charIndex > chars.length)
		{
			throw new ArgumentOutOfRangeException(ArgumentStrings.decode(""));
		}

		if (charCount < 0 || charCount > chars.length - charIndex)
		{
			throw new ArgumentOutOfRangeException(ArgumentStrings.decode(""));
		}

		if (byteIndex < 0 || byteIndex > bytes.length)
		{
			throw new ArgumentOutOfRangeException(ArgumentStrings.decode(""));
		}

		// The output buffer must have room for up to two bytes per char from byteIndex onward.
		int end = charIndex + charCount;
		int p = byteIndex;

		while (charIndex < end)
		{
			byte[] b = toBytes(chars[charIndex]);
			int j = 0;
			while (j < b.length)
			{
				bytes[byteIndex++] = b[j];
				j++;
			}
			charIndex++;
			charCount--;
		}

		if (flush)
		{
			reset();
		}

		// Returns only the bytes written by this call.
		return byteIndex - p;
	}

	private byte[] toBytes(char ch)
	{
		// Entries for a char sit at ch*2 and ch*2+1; e.g. char 0x41 reads entries 0x82 and 0x83.
		byte b = charTable.byteMap[ch * 2];
		byte b2 = charTable.byteMap[ch * 2 + 1];

		if (b != 0)
		{
			return new byte[] { b, b2 };
		}
		else
		{
			return new byte[] { b2 };
		}
	}
}
