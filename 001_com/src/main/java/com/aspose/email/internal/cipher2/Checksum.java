package com.aspose.email.internal.cipher2;

/** Adler-32 (RFC 1950), carried on from a running value. */
public class Checksum
{
	private static final int BASE = 65521;

	/** Most bytes that can be summed before the sums must be reduced (no int overflow). */
	private static final int NMAX = 5552;

	/**
	 * Start with adler = 1 for new data; a count of 0 returns the sums unchanged.
	 */
	public static long update(long adler, byte[] buffer, int offset, int count)
	{
		long s1 = adler & 0xffff;
		long s2 = (adler >>> 16) & 0xffff;
		while (count > 0)
		{
			// With 5552, 255n(n+1)/2 + (n+1)65520 stays below 2^32, so reducing after each run is
			// enough.
			int n = Math.min(count, NMAX);
			count -= n;
			for (int i = 0; i < n; i++)
			{
				s1 += buffer[offset++] & 0xff;
				s2 += s1;
			}
			s1 %= BASE;
			s2 %= BASE;
		}
		return (s2 << 16) | s1;
	}
}
