package com.aspose.email.internal.zlib;

/** The Adler-32 checksum (RFC 1950), carried on from a previous value (1 to start). */
public class Adler32
{
	private static final int BASE = 65521;

	public static long update(long adler, byte[] buffer, int offset, int count)
	{
		long a = adler & 0xffff;
		long b = (adler >>> 16) & 0xffff;
		for (int i = offset; i < offset + count; i++)
		{
			// Reducing mod 65521 each byte keeps a and b below 65521; a start value of 1 gives
			// a=1, b=0.
			a = (a + (buffer[i] & 0xff)) % BASE;
			b = (b + a) % BASE;
		}
		return (b << 16) | a;
	}
}
