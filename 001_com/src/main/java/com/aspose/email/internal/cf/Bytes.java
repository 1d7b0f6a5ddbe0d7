package com.aspose.email.internal.cf;

import java.nio.charset.StandardCharsets;

/** Big-endian readers of PNG chunk data and the Latin-1 text of PNG text chunks. */
public class Bytes
{
	/** PNG keywords and tEXt/zTXt text are ISO-8859-1. */
	public static final TextCodec Text = new TextCodec();

	public static class TextCodec
	{
		public String decode(byte[] data)
		{
			return new String(data, StandardCharsets.ISO_8859_1);
		}

		public String decode(byte[] data, int offset, int count)
		{
			return new String(data, offset, count, StandardCharsets.ISO_8859_1);
		}
	}

	public static int readUInt8(byte[] data, int offset)
	{
		// Unsigned: byte 0xFF reads as 255, not -1.
		return data[offset] & 0xFF;
	}

	public static int readUInt16(byte[] data, int offset)
	{
		// Big-endian: bytes 0x01 0x02 give 258.
		return ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
	}

	public static long readUInt32(byte[] data, int offset)
	{
		// Returned as long so values from 2^31 up stay positive; 0xFFFFFFFF gives 4294967295.
		return ((long)readUInt16(data, offset) << 16) | readUInt16(data, offset + 2);
	}

	/** A PNG fixed-point value (times 100000) back as its integer form. */
	public static int scale(double value)
	{
		// Rounds rather than truncates, so 0.45455 gives 45455 despite floating-point error.
		return (int)Math.round(value * 100000.0d);
	}

	/** Index of the first zero byte at or after start, or -1. */
	public static int indexOfZero(byte[] data, int start)
	{
		for (int i = start; i < data.length; i++)
		{
			if (data[i] == 0)
			{
				return i;
			}
		}
		return -1;
	}
}
