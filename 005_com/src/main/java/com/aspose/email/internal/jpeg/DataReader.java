package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.errors.ImageFormatException;

/** Reads the marker segments of a JPEG stream (ITU T.81 B.1): markers, big-endian 16-bit values, bytes and segment bodies. */
public class DataReader
{
	private final InputWrapper input;

	public DataReader(InputWrapper input)
	{
		this.input = input;
	}

	public boolean hasMoreData()
	{
		return input.getPosition() < input.getLength();
	}

	/** Reads one byte into value[0]. */
	public void readByte(int[] value)
	{
		value[0] = next();
	}

	/** Reads a big-endian 16-bit value into value[0]. */
	public void readUInt16(int[] value)
	{
		int high = next();
		// The bytes 0x01 0x2C give 300.
		value[0] = (high << 8) | next();
	}

	/** Reads up to count bytes into the buffer (from its start); returns how many were read. */
	public int read(byte[] buffer, int count)
	{
		int read = input.read(buffer, 0, Math.min(count, buffer.length));
		// A negative count from the input (end of stream) gives 0.
		return Math.max(read, 0);
	}

	public void skip(int count)
	{
		if (count > 0)
		{
			// Stops at the end of the stream; zero or negative counts are ignored.
			input.setPosition(Math.min(input.getPosition() + count, input.getLength()));
		}
	}

	/** Reads a marker segment's body: its 16-bit length (which counts itself), then the bytes it announces. */
	public byte[] readSegment()
	{
		int[] length = new int[]{0};
		readUInt16(length);
		// The length counts its own two bytes, so a length of 0 or 1 gives an empty body.
		byte[] body = new byte[Math.max(length[0] - 2, 0)];
		for (int i = 0; i < body.length; i++)
		{
			body[i] = (byte) next();
		}
		return body;
	}

	/** Reads the next marker: bytes up to a 0xFF are passed over, as are fill bytes (0xFF); returns the marker code. */
	public byte readMarker()
	{
		int b = next();
		while (b != 0xFF)
		{
			b = next();
		}
		while (b == 0xFF)
		{
			b = next();
		}
		// The bytes FF FF D8 give 0xD8, which is -40 as a byte.
		return (byte) b;
	}

	private int next()
	{
		int b = input.readByte();
		if (b < 0)
		{
			// A truncated stream fails here instead of returning -1.
			throw new ImageFormatException();
		}
		return b;
	}
}
