/*
 * Static wrappers that try to parse a token, return the parser's success flag and leave the parsed
 * number in the one-element array.
 */
package com.aspose.email;

final class ImapNumberParser
{
	public static boolean tryParseInts(String token, int[] parsedNumber)
	{
		return com.aspose.email.internal.arrays.Int32Parser.tryParse(token, parsedNumber);
	}

	public static boolean tryParseLongs(String token, long[] parsedNumber)
	{
		return com.aspose.email.internal.arrays.UInt64Parser.tryParse(token, parsedNumber);
	}

	public static boolean tryParseUnsignedLongs(String token, long[] parsedNumber)
	{
		return com.aspose.email.internal.arrays.Int64Parser.tryParse(token, parsedNumber);
	}
}
