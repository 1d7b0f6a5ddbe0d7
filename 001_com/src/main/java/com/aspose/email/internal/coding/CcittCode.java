package com.aspose.email.internal.coding;

/**
 * One code of a CCITT code table: its length in bits, its type (1 pass, 2 horizontal, 3 vertical 0, 4 vertical right,
 * 5 vertical left, 7/8 white/black terminating, 9/10/11 white/black/common make-up, 12 end of line, 0 extension) and the
 * run length (or vertical offset) it stands for.
 */
public class CcittCode
{
	/**
	 * The one shared result for bits matching no code; its type and length are 0.
	 */
	private static final CcittCode INVALID = new CcittCode(0, 0, 0);

	private final int bitLength;
	private final int type;
	private final int runLength;

	public CcittCode(int bitLength, int type, int runLength)
	{
		this.bitLength = bitLength;
		this.type = type;
		this.runLength = runLength;
	}

	public int getBitLength()
	{
		return bitLength;
	}

	public int getType()
	{
		return type;
	}

	public int getRunLength()
	{
		return runLength;
	}

	/**
	 * Finds the code the peeked bits start with. A table is {peek width, then pairs of (pattern | length << 16) and
	 * (type | run length << 8)}. Bits matching no code give a code of type 0 and length 0 (invalid data).
	 */
	public static CcittCode lookup(int[] table, int code)
	{
		int width = table[0];
		// Entries are tried in order and the first match wins. Example: with width 13, a 4-bit
		// pattern is compared with code >>> 9.
		for (int i = 1; i + 1 < table.length; i += 2)
		{
			int length = table[i] >>> 16;
			int pattern = table[i] & 0xFFFF;
			if (length <= width && (code >>> (width - length)) == pattern)
			{
				// Type is the low 8 bits of the second word; the run length is the rest, kept
				// unsigned by the shift.
				return new CcittCode(length, table[i + 1] & 0xFF, table[i + 1] >>> 8);
			}
		}
		return INVALID;
	}
}
