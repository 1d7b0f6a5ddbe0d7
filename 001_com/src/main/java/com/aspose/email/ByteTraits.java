package com.aspose.email;

/**
 * Byte scanners of the header-value reader (ChunkReader2): white space, comment text (RFC 5322 comments, nested,
 * with quoted pairs), escape sequences of 7-bit encodings, and runs of bytes of a class (1024: letters and digits).
 */
final class ByteTraits
{
	/** The class of letters and digits. */
	static final short TOKEN = 1024;

	private static final short[] classes = new short[256];

	static
	{
		for (int b = '0'; b <= '9'; b++)
		{
			// 'A' + 32 is 'a', so each pass marks the upper- and lowercase letter.
			classes[b] |= TOKEN;
		}
		for (int b = 'A'; b <= 'Z'; b++)
		{
			classes[b] |= TOKEN;
			classes[b + 32] |= TOKEN;
		}
	}

	private ByteTraits()
	{
	}

	/** The number of white space bytes (space, tab, CR, LF) at the offset. */
	static int scanWord(byte[] bytes, int offset, int length)
	{
		int count = 0;
		while (count < length)
		{
			byte b = bytes[offset + count];
			if (b != ' ' && b != '\t' && b != '\r' && b != '\n')
			{
				break;
			}
			count++;
		}
		return count;
	}

	/**
	 * The number of bytes of comment text at the offset: quoted pairs are skipped, '(' and ')' change the nesting
	 * depth (depth[0]); the scan ends after the ')' that closes the comment (depth 0), before SO (14) or ESC (27)
	 * where escapes are looked for, or at the end of the bytes.
	 */
	static int scanComment(byte[] bytes, int offset, int length, boolean escapes, int[] depth)
	{
		int count = 0;
		while (count < length)
		{
			byte b = bytes[offset + count];
			if (escapes && (b == 14 || b == 27))
			{
				break;
			}
			// A backslash and the byte after it are skipped together, so an escaped parenthesis
			// never changes the depth. A backslash as the last byte counts alone.
			if (b == '\\' && count + 1 < length)
			{
				count += 2;
				continue;
			}
			count++;
			if (b == '(')
			{
				depth[0]++;
			}
			else if (b == ')')
			{
				depth[0]--;
				// The depth belongs to the caller and carries over between calls. The scan stops
				// only when a ')' brings it back to 0, so with a start depth of 1 it stops at the
				// matching ')'.
				if (depth[0] == 0)
				{
					break;
				}
			}
		}
		return count;
	}

	/**
	 * The length of the escape sequence at the offset: SO alone, or ESC with its intermediate bytes (0x20-0x2F) and
	 * final byte (0x30-0x7E).
	 */
	static int scanPhrase(byte[] bytes, int offset, int length)
	{
		if (length == 0)
		{
			return 0;
		}
		if (bytes[offset] != 27)
		{
			// Any byte other than ESC, SO included, counts as a sequence of length 1.
			return 1;
		}
		int count = 1;
		while (count < length && bytes[offset + count] >= 0x20 && bytes[offset + count] <= 0x2f)
		{
			count++;
		}
		// The final byte is optional: ESC with no valid final byte gives ESC plus its intermediate
		// bytes.
		if (count < length && bytes[offset + count] >= 0x30 && bytes[offset + count] <= 0x7e)
		{
			count++;
		}
		return count;
	}

	/** The number of bytes at the offset whose class has a bit of the mask. */
	static int countMasked(short mask, byte[] bytes, int offset, int length)
	{
		int count = 0;
		// The mask 0xff turns negative bytes into indexes 128-255; those have class 0 and never
		// match.
		while (count < length && (classes[bytes[offset + count] & 0xff] & mask) != 0)
		{
			count++;
		}
		return count;
	}
}
