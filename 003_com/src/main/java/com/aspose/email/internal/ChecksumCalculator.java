package com.aspose.email.internal;

import java.nio.charset.StandardCharsets;

/**
 * CRC-32 (reflected, polynomial 0xEDB88320) run from a given initial value and xored with a given final value,
 * as the storage and message code call it: create(0, 0) gives the CRC-32 with no pre- or post-inversion that the
 * storage file format and the compressed RTF header use (the same sum as the RTF compressor's).
 */
public final class ChecksumCalculator
{
	private static final long[] TABLE = new long[256];

	static
	{
		for (int n = 0; n < 256; n++)
		{
			long c = n;
			for (int k = 0; k < 8; k++)
			{
				// Reflected step: shift right, and xor the polynomial when the bit shifted out is
				// 1.
				c = (c & 1L) != 0 ? (c >>> 1) ^ 0xEDB88320L : c >>> 1;
			}
			TABLE[n] = c;
		}
	}

	private final long initialValue;
	private final long finalXor;

	private ChecksumCalculator(long initialValue, long finalXor)
	{
		// Masked to 32 bits, so a negative or wider argument keeps only its low word.
		this.initialValue = initialValue & 0xffffffffL;
		this.finalXor = finalXor & 0xffffffffL;
	}

	public static ChecksumCalculator create(long initialValue, long finalXor)
	{
		return new ChecksumCalculator(initialValue, finalXor);
	}

	public long compute(byte[] data)
	{
		long crc = initialValue;
		for (byte b : data)
		{
			// b is sign-extended, but & 0xff keeps the low byte; for example, byte 0x80 with crc 0
			// indexes entry 0x80.
			crc = TABLE[(int) ((crc ^ b) & 0xff)] ^ (crc >>> 8);
		}
		// With create(0, 0), an empty array returns 0, because the loop never runs.
		return (crc ^ finalXor) & 0xffffffffL;
	}

	/** Sum of a string's UTF-16LE code units (the form Unicode MAPI strings are stored in). */
	public long compute(String text)
	{
		return compute(text.getBytes(StandardCharsets.UTF_16LE));
	}
}
