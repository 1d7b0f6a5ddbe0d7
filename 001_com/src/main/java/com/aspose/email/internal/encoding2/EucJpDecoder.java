/*
 * Turns bytes into chars one byte at a time and keeps a pending lead byte between calls, so a
 * two-byte pair split across buffers still decodes. Bytes 0xA1 to 0xFE and 0x8E start a pair,
 * which is looked up in the eucJp charMap at lead*256+trail. Any other byte goes through the
 * single-byte rules. Calls without flush leave a pending lead byte in place; a flush writes a
 * dangling lead as U+30FB and resets.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class EucJpDecoder extends Decoder
{
	private CodePage charTable = CodePage.eucJp;
	/**
	 * Holds a lead byte until its trail arrives; meaningful only while hasLeadByte is true.
	 */
	byte leadByte;
	boolean hasLeadByte = false;

	public EucJpDecoder()
	{
		super();
	}

	@Override
	public int decode(byte[] bytes, int index, int count)
	{
		return decode(bytes, index, count, false);
	}

	@Override
	public int decode(byte[] bytes, int index, int count, boolean flush)
	{
		if (bytes == null)
		{
			throw new ArgumentNullException(StringDecryptor.decryptString(""));
		}

		if (index < 0 || index > bytes.length)
		{
			throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""));
		}

		if (count < 0 || count > bytes.length - index)
		{
			throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""));
		}

		// Each input byte yields at most one char, so count slots hold this call's output; the
		// array is thrown away and only the count is returned.
		char[] chars = new char[count];
		return decode(bytes, index, count, chars, 0, flush);
	}

	@Override
	public int decode(byte[] bytes, int index, int count, char[] chars, int charIndex)
	{
		return decode(bytes, index, count, chars, charIndex, false);
	}

	@Override
	public int decode(byte[] bytes, int index, int count, char[] chars, int charIndex, boolean flush)
	{
		if (bytes == null)
		{
			throw new ArgumentNullException(ExceptionStrings.decode(""));
		}

		if (chars == null)
		{
			throw new ArgumentNullException(ExceptionStrings.decode(""));
		}

		if (index < 0 || index > bytes.length)
		{
			throw new ArgumentOutOfRangeException(ExceptionStrings.decode(""));
		}

		if (count < 0 || index + count > bytes.length)
		{
			throw new ArgumentOutOfRangeException(ExceptionStrings.decode(""));
		}

		if (charIndex < 0 || charIndex > chars.length)
		{
			throw new ArgumentOutOfRangeException(ExceptionStrings.decode(""));
		}

		int p = charIndex;

		// Trace: 0x41 0xA4 0xA2 gives 'A' through toChar(b), then 0xA4 is held as the lead and
		// 0xA2 completes the pair, looked up at 0xA4A2.
		while (count-- > 0)
		{
			byte b = bytes[index++];

			// A held lead takes whatever byte follows as its trail, with no range check on it.
			if (hasLeadByte)
			{
				chars[charIndex++] = toChar(leadByte, b);
				hasLeadByte = false;
			}
			else if ((b & 0xff) > 0xa0 && (b & 0xff) < 0xff || (b & 0xff) == 0x8e)
			{
				hasLeadByte = true;
				leadByte = b;
			}
			else
			{
				chars[charIndex++] = toChar(b);
			}
		}

		if (flush)
		{
			if (hasLeadByte)
			{
				// A lead byte with no trail at flush is emitted as U+30FB rather than dropped.
				chars[charIndex++] = (char)0x30fb;
			}

			reset();
		}

		// The result is the number of chars this call wrote, not the end position.
		return charIndex - p;
	}

	@Override
	public void reset()
	{
		super.reset();
		hasLeadByte = false;
	}

	private char toChar(byte b)
	{
		// Bytes up to 0x80 pass through as their own code. 0xA0 and 0xFF map to fixed private-use
		// code points. The remaining non-lead bytes, 0x81 to 0x9F except 0x8E, become U+30FB.
		if ((b & 0xff) <= 0x80)
		{
			return (char)(0xffff & (b & 0xff));
		}
		else if ((b & 0xff) == 0xa0)
		{
			return (char)(0xffff & 0xf8f0);
		}
		else if ((b & 0xff) == 0xff)
		{
			return (char)(0xffff & 0xf8f3);
		}
		else
		{
			return (char)(0xffff & 0x30fb);
		}
	}

	private char toChar(byte leadByte, byte trailByte)
	{
		// Index is lead*256+trail, e.g. 0xA4,0xA2 gives 0xA4A2; masking with 0xff undoes the sign
		// extension of Java bytes.
		return (char)(0xffff & charTable.charMap[((leadByte & 0xff) << 8 | (trailByte & 0xff))]);
	}
}
