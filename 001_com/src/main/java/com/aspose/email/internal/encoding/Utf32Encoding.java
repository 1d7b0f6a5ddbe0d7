package com.aspose.email.internal.encoding;

import com.aspose.email.internal.encoding2.CharsetEncoding;

/**
 * UTF-32 in either byte order, with or without the byte order mark as preamble.
 */
public class Utf32Encoding extends CharsetEncoding
{
	private final boolean bigEndian;
	private final boolean byteOrderMark;

	public Utf32Encoding(boolean bigEndian, boolean byteOrderMark)
	{
		super(bigEndian ? 12001 : 12000);
		this.bigEndian = bigEndian;
		this.byteOrderMark = byteOrderMark;
	}

	@Override
	public byte[] getPreamble()
	{
		// Returns a new array each call, so callers may change it.
		if (!byteOrderMark)
			return new byte[0];
		// The mark U+FEFF in four bytes: 00 00 FE FF big-endian, and FF FE 00 00 little-endian.
		return bigEndian ? new byte[] { 0, 0, (byte) 0xfe, (byte) 0xff } : new byte[] { (byte) 0xff, (byte) 0xfe, 0, 0 };
	}
}
