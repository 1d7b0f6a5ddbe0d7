/*
 * Stateful encoder that switches between single-byte and double-byte output with shift bytes. Each
 * char is looked up in the iso2022Kr byteMap. A two-byte result needs double-byte mode: the first
 * such char after a flush or reset is preceded by a four-byte escape, and each switch into that
 * mode writes 0x0E. A single-byte result after double-byte output writes 0x0F first. Mode flags
 * persist across calls until a flush or reset.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class Iso2022JpEncoder2 extends Encoder
{
	/**
	 * True while output is in single-byte mode; it starts true and must be true again at the end
	 * of a flushed call.
	 */
	private boolean singleByteMode = true;
	/**
	 * True until the escape sequence has been written since the last flush or reset.
	 */
	private boolean escapePending = true;

	private CodePage charTable = CodePage.iso2022Kr;

	public Iso2022JpEncoder2()
	{
		super();
	}

	@Override
	public int encode(char[] chars, int charIndex, int charCount, boolean flush)
	{
		// Can't make exact estimate of byteCount required because of escape and locking shift sequences
		byte[] bytes = new byte[charCount * 3 + 8];
		return encode(chars, charIndex, charCount, bytes, 0, flush);
	}

	@Override
	public int encode(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush)
	{
		if (chars == null)
		{
			throw new ArgumentNullException(StringDecryptor.decryptString(""));
		}

		if (bytes == null)
		{
			throw new ArgumentNullException(StringDecryptor.decryptString(""));
		}

		if (charIndex < 0 || charIndex > chars.length)
		{
			throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""));
		}

		if (charCount < 0 || charCount > chars.length - charIndex)
		{
			throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""));
		}

		if (byteIndex < 0 || byteIndex > bytes.length)
		{
			throw new ArgumentOutOfRangeException(StringDecryptor.decryptString(""));
		}

		int charEndIndex = charIndex + charCount;
		int startByteIndex = byteIndex;

		while (charIndex < charEndIndex)
		{
			// Trace with flush: 'A', a double-byte char X, then 'B' gives A, 1B 24 29 43 0E, X's
			// two bytes, 0F, B, for 10 bytes in all.
			byte[] b = toBytes(chars[charIndex]);

			if (b.length == 2)
			{
				if (singleByteMode)
				{
					if (escapePending)
					{
						// designation escape sequence, written once until the next flush
						bytes[byteIndex++] = 0x1b;
						bytes[byteIndex++] = 0x24;
						bytes[byteIndex++] = 0x29;
						bytes[byteIndex++] = 0x43;

						escapePending = false;
					}
					bytes[byteIndex++] = 0xe;
					singleByteMode = false;
				}

				bytes[byteIndex++] = b[0];
				bytes[byteIndex++] = b[1];
			}
			else
			{
				if (!singleByteMode)
				{
					// Shift back to single-byte before a one-byte char; leaving it out would make
					// the decoder read the byte as half of a pair.
					bytes[byteIndex++] = 0xf;
					singleByteMode = true;
				}

				bytes[byteIndex++] = b[0];
			}

			charIndex++;
			charCount--;
		}

		if (flush)
		{
			// The next call after a flush writes the escape again before its first double-byte
			// char.
			escapePending = true;

			// The stream always ends in single-byte mode after a flush.
			if (!singleByteMode)
			{
				bytes[byteIndex++] = 0xf;
				singleByteMode = true;
			}
		}

		return byteIndex - startByteIndex;
	}

	@Override
	public void reset()
	{
		super.reset();
		// Resets both flags so the next double-byte char gets the escape and a shift.
		escapePending = true;
		singleByteMode = true;
	}

	private byte[] toBytes(char ch)
	{
		byte b = charTable.byteMap[ch * 2];
		byte b2 = charTable.byteMap[ch * 2 + 1];

		// A zero first entry marks a single-byte char; only b2 is written.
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
