package com.aspose.email.internal.imaging3;

import com.aspose.email.system.io.MemoryStream;

/**
 * Reads bytes from an in-memory stream (the compressed data of one chunk).
 */
public class ByteReader
{
	private final MemoryStream stream;

	public ByteReader(MemoryStream stream)
	{
		this.stream = stream;
	}

	/** Reads up to count bytes into buffer at offset; gives the number read (0 at the end). */
	public int read(byte[] buffer, int offset, int count)
	{
		int n = stream.read(buffer, offset, count);
		// The stream's negative count at its end becomes 0, so callers stop their loops on 0
		// rather than -1.
		return n < 0 ? 0 : n;
	}
}
