/*
 * Keeps a cursor into the wrapped array. Every multi-byte read is built from readByte, so each
 * read moves the cursor forward and throws IndexOutOfBoundsException once it runs past the end.
 */
package com.aspose.email.internal.crypto2;

/**
 * Reads big-endian values (the colour-profile byte order) from a byte array, with a movable position.
 */
public class ByteReader
{
	private final byte[] data;
	private int position;

	public ByteReader(byte[] data)
	{
		// The array is kept as given, not copied, so later changes the caller makes to it show up
		// in reads.
		this.data = data;
	}

	public long getPosition()
	{
		return position;
	}

	public void seek(long offset)
	{
		// An offset equal to the length is allowed: it marks the end, and the next read there
		// throws.
		if (offset < 0 || offset > data.length)
		{
			throw new IndexOutOfBoundsException(String.valueOf(offset));
		}
		position = (int) offset;
	}

	public byte readByte()
	{
		if (position >= data.length)
		{
			throw new IndexOutOfBoundsException(String.valueOf(position));
		}
		return data[position++];
	}

	public int readUInt16()
	{
		// Java evaluates the left operand first, so the first byte is the high one; for example,
		// bytes 0x01 0x02 give 258. The & 0xFF stops sign extension.
		return ((readByte() & 0xFF) << 8) | (readByte() & 0xFF);
	}

	public long readUInt32()
	{
		return ((long) readUInt16() << 16) | readUInt16();
	}

	public int readInt32()
	{
		// Reinterprets the unsigned value, so 0xFFFFFFFF becomes -1.
		return (int) readUInt32();
	}

	public long readInt64()
	{
		// Both halves are non-negative longs, so OR joins them without sign bits leaking.
		return (readUInt32() << 32) | readUInt32();
	}

	public byte[] readBytes(int count)
	{
		byte[] bytes = new byte[count];
		for (int i = 0; i < count; i++)
		{
			bytes[i] = readByte();
		}
		return bytes;
	}

	public long[] readUInt32Array(int count)
	{
		long[] values = new long[count];
		for (int i = 0; i < count; i++)
		{
			values[i] = readUInt32();
		}
		return values;
	}

	/** Signed 15.16 fixed-point numbers, as floats. */
	public float[] readFixedArray(int count)
	{
		float[] values = new float[count];
		for (int i = 0; i < count; i++)
		{
			values[i] = ((int) readUInt32()) / 65536.0f;
		}
		return values;
	}
}
