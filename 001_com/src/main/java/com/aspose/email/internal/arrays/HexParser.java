package com.aspose.email.internal.arrays;

/**
 * Whole numbers read from text in a radix.
 */
public final class HexParser
{
	private HexParser()
	{
	}

	/**
	 * Reads digits of the radix from position pos[0] (leaving pos[0] after them); the flags are not needed
	 * for reading. A text with no digit there is a format error.
	 */
	public static long parse(String s, int radix, int flags, int[] pos)
	{
		int i = pos[0];
		long value = 0;
		int start = i;
		while (i < s.length() && Character.digit(s.charAt(i), radix) >= 0)
		{
			// With radix 16 and "1Az" from position 0, this reads 26 and leaves pos[0] at 2.
			value = value * radix + Character.digit(s.charAt(i), radix);
			i++;
		}
		// On failure, pos[0] is left unchanged.
		if (i == start)
			throw new com.aspose.email.system.exceptions.FormatException();
		pos[0] = i;
		return value;
	}
}
