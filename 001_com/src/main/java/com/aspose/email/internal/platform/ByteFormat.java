/*
 * Formats a byte as its unsigned value from 0 to 255, as plain decimal or through Int32Parser with
 * a format string.
 */
package com.aspose.email.internal.platform;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.culture.CultureInfo;

/**
 * Bytes as text, read as unsigned.
 */
public final class ByteFormat
{
	private ByteFormat()
	{
	}

	public static String format(byte value)
	{
		// Masking with 0xFF turns a negative byte into its unsigned value, so -1 gives "255".
		return Integer.toString(value & 0xFF);
	}

	public static String format(byte value, String format, CultureInfo culture)
	{
		return Int32Parser.format((long) (value & 0xFF), format, 8);
	}
}
