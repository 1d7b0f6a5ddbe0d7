/*
 * Formats booleans as "True" or "False" and parses them back, and passes fixed-width integer
 * conversions on to the library BitConverter. parseBoolean relies on tryParseBoolean, which trims
 * white space and compares without regard to case.
 */
package com.aspose.email.internal.arrays;

import com.aspose.email.system.BitConverter;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;

/**
 * Booleans as text ("True"/"False", read without regard to case) and little-endian number bytes.
 */
public final class BooleanUtil
{
	private static final String TRUE = "True";
	private static final String FALSE = "False";

	private BooleanUtil()
	{
	}

	public static String toBooleanString(boolean value)
	{
		return value ? TRUE : FALSE;
	}

	public static boolean parseBoolean(String value)
	{
		if (value == null)
			throw new ArgumentNullException();
		// The one-element array acts as the out parameter for tryParseBoolean.
		boolean[] result = new boolean[1];
		if (!tryParseBoolean(value, result))
			throw new FormatException();
		return result[0];
	}

	public static boolean tryParseBoolean(String value, boolean[] result)
	{
		// result[0] is reset first, so every failed parse leaves false in it.
		result[0] = false;
		if (value == null)
			return false;
		String v = value.trim();
		if (v.equalsIgnoreCase(TRUE))
		{
			result[0] = true;
			return true;
		}
		// For example, " false " is accepted with result false; any other text also returns false,
		// which makes parseBoolean throw FormatException.
		return v.equalsIgnoreCase(FALSE);
	}

	public static byte[] intToBytes(int value)
	{
		return BitConverter.getBytesInt32(value);
	}

	public static byte[] toBytes(long value)
	{
		return BitConverter.getBytesUInt32(value);
	}

	public static long readUInt32(byte[] data, int offset)
	{
		return BitConverter.toUInt32(data, offset);
	}

	public static long readInt64(byte[] data, int offset)
	{
		return BitConverter.toInt64(data, offset);
	}

	public static long readValue(byte[] data, int offset)
	{
		return BitConverter.toInt64(data, offset);
	}
}
