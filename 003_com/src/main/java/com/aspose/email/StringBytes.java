package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;

/**
 * Turns the byte patterns ByteSlice matches against (header names and markers) from text into bytes.
 */
final class StringBytes
{
	private StringBytes()
	{
	}

	static byte[] toBytes(String value)
	{
		// ASCII gives one byte per character, so the pattern's length equals the text's length.
		return Encoding.getAscii().getBytes(value);
	}
}
