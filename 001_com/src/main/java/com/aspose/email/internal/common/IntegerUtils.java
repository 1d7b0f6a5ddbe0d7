package com.aspose.email.internal.common;

public class IntegerUtils
{
	// Little-endian conversions between numbers and bytes (handed on to BitConverter).

	public static byte[] getBytes(short value)
	{
		return com.aspose.email.system.BitConverter.getBytesInt16(value);
	}

	public static byte[] getBytes(int value)
	{
		return com.aspose.email.system.BitConverter.getBytesInt32(value);
	}

	public static byte[] getBytes(long value)
	{
		return com.aspose.email.system.BitConverter.getBytesInt64(value);
	}

	/** The low 32 bits as 4 bytes. */
	public static byte[] getUnsignedBytes(long value)
	{
		return com.aspose.email.system.BitConverter.getBytesUInt32(value);
	}

	public static byte[] intToBytes(int value)
	{
		return getBytes(value);
	}

	public static byte[] longToBytes(long value)
	{
		return getBytes(value);
	}

	public static byte[] toBytes(int value)
	{
		return getBytes(value);
	}

	public static int readInt(byte[] data, int offset)
	{
		return com.aspose.email.system.BitConverter.toInt32(data, offset);
	}

	/** An unsigned 16-bit value. */
	public static int toInt(byte[] data, int offset)
	{
		return com.aspose.email.system.BitConverter.toUInt16(data, offset);
	}

	/** An unsigned 32-bit value. */
	public static long toLong(byte[] data, int offset)
	{
		return com.aspose.email.system.BitConverter.toUInt32(data, offset);
	}

	public static long toInt64(byte[] data, int offset)
	{
		return com.aspose.email.system.BitConverter.toInt64(data, offset);
	}
}
