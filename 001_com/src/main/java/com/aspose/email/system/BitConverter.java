/*
 * Converts primitive values to and from byte arrays in little-endian order through two shared
 * helpers, littleEndian for writing and read for reading. The public methods differ only in byte
 * count and in the final cast or bit reinterpretation.
 */
package com.aspose.email.system;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Values to and from their bytes, least significant byte first.
 */
public final class BitConverter
{
	private BitConverter()
	{
	}

	/**
	 * Takes the low byte first, then shifts right without sign. For example, 0x01020304 with size
	 * 4 gives 04 03 02 01, and a short of -2 widens to all ones and yields FE FF.
	 */
	private static byte[] littleEndian(long value, int size)
	{
		byte[] bytes = new byte[size];
		for (int i = 0; i < size; i++)
		{
			bytes[i] = (byte) value;
			value >>>= 8;
		}
		return bytes;
	}

	private static long read(byte[] value, int startIndex, int size)
	{
		if (value == null)
			throw new ArgumentNullException();
		// Checks that the whole span fits. With length 3 and size 4 the bound is -1, so even index
		// 0 is rejected.
		if (startIndex < 0 || startIndex > value.length - size)
			throw new ArgumentOutOfRangeException();
		long result = 0;
		// Walks from the highest byte down, so the byte at startIndex lands in the lowest
		// position, and the & 0xFF stops each byte from being sign-extended.
		for (int i = size - 1; i >= 0; i--)
			result = (result << 8) | (value[startIndex + i] & 0xFF);
		return result;
	}

	public static byte[] getBytesBoolean(boolean value)
	{
		return new byte[] { (byte) (value ? 1 : 0) };
	}

	public static byte[] getBytesInt16(short value)
	{
		return littleEndian(value, 2);
	}

	public static byte[] getBytesUInt16(int value)
	{
		return littleEndian(value, 2);
	}

	public static byte[] getBytesInt32(int value)
	{
		return littleEndian(value, 4);
	}

	public static byte[] getBytesUInt32(long value)
	{
		return littleEndian(value, 4);
	}

	public static byte[] getBytesInt64(long value)
	{
		return littleEndian(value, 8);
	}

	public static byte[] getBytesUInt64(long value)
	{
		return littleEndian(value, 8);
	}

	public static byte[] getBytesSingle(float value)
	{
		return littleEndian(Float.floatToRawIntBits(value), 4);
	}

	public static byte[] getBytesDouble(double value)
	{
		return littleEndian(Double.doubleToRawLongBits(value), 8);
	}

	public static short toInt16(byte[] value, int startIndex)
	{
		return (short) read(value, startIndex, 2);
	}

	/**
	 * Unsigned reads keep the value in a wider type, so FF FF gives 65535 here but -1 from
	 * toInt16.
	 */
	public static int toUInt16(byte[] value, int startIndex)
	{
		return (int) read(value, startIndex, 2);
	}

	public static int toInt32(byte[] value, int startIndex)
	{
		return (int) read(value, startIndex, 4);
	}

	public static long toUInt32(byte[] value, int startIndex)
	{
		return read(value, startIndex, 4);
	}

	public static long toInt64(byte[] value, int startIndex)
	{
		return read(value, startIndex, 8);
	}

	/**
	 * A long cannot hold every unsigned 64-bit value, so results above Long.MAX_VALUE come back
	 * negative.
	 */
	public static long toUInt64(byte[] value, int startIndex)
	{
		return read(value, startIndex, 8);
	}

	public static float toSingle(byte[] value, int startIndex)
	{
		return Float.intBitsToFloat((int) read(value, startIndex, 4));
	}

	public static double toDouble(byte[] value, int startIndex)
	{
		return Double.longBitsToDouble(read(value, startIndex, 8));
	}

	/** The bytes as two-digit upper-case hexadecimal numbers joined by '-'. */
	public static String toString(byte[] value)
	{
		if (value == null)
			throw new ArgumentNullException();
		StringBuilder sb = new StringBuilder(value.length * 3);
		for (int i = 0; i < value.length; i++)
		{
			if (i > 0)
				sb.append('-');
			// Masking after the shift handles negative bytes: 0xFF gives F and F, so {0x0A, 0xFF}
			// becomes 0A-FF.
			sb.append(Character.toUpperCase(Character.forDigit((value[i] >> 4) & 0xF, 16)));
			sb.append(Character.toUpperCase(Character.forDigit(value[i] & 0xF, 16)));
		}
		return sb.toString();
	}
}
