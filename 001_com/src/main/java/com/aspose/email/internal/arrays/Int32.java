package com.aspose.email.internal.arrays;

/**
 * Whole numbers read from text.
 */
public final class Int32
{
	private Int32()
	{
	}

	/**
	 * Styles with the 512 bit read hexadecimal; all other styles read decimal.
	 */
	public static int parse(String s, int styles)
	{
		return Int32Parser.parse(s, styles);
	}
}
