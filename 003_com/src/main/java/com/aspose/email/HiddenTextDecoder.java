package com.aspose.email;

import java.nio.charset.StandardCharsets;

/**
 * Decoder of this library's hidden strings. The strings stay hidden: it hands back what it is given,
 * undecoded (the bytes as ISO-8859-1 text).
 */
final class HiddenTextDecoder
{
	private HiddenTextDecoder()
	{
	}

	static String decode(byte[] value)
	{
		return new String(value, StandardCharsets.ISO_8859_1);
	}
}
