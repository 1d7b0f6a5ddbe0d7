package com.aspose.email.internal.jpeg;

/** A frame header (SOFn segment, ITU T.81 B.2.2): sample precision, size and the frame's components. */
public class JpegSegment
{
	/** A frame component (its sampling factors and quantization table are passed over: Image I/O decodes the pixels). */
	public static class Component
	{
		private final int id;

		public Component(int id)
		{
			this.id = id;
		}

		public int getId()
		{
			return id;
		}
	}

	private final byte precision;
	private final short height;
	private final short width;
	private final Component[] components;

	private JpegSegment(byte precision, short height, short width, Component[] components)
	{
		this.precision = precision;
		this.height = height;
		this.width = width;
		this.components = components;
	}

	/** Reads the frame header that follows the SOFn marker (SOF0 baseline, SOF1 extended, SOF2 progressive: the same layout). */
	public static JpegSegment read(DataReader reader, byte marker)
	{
		int[] value = new int[]{0};
		reader.readUInt16(value);
		int length = value[0];
		reader.readByte(value);
		byte precision = (byte) value[0];
		reader.readUInt16(value);
		short height = (short) value[0];
		reader.readUInt16(value);
		short width = (short) value[0];
		reader.readByte(value);
		// A count of 0 gives no components.
		Component[] components = new Component[value[0]];
		for (int i = 0; i < components.length; i++)
		{
			reader.readByte(value);
			components[i] = new Component(value[0]);
			// Passes over the sampling-factors byte and the quantization-table byte.
			reader.skip(2);
		}
		// The length counts 2 + 1 + 2 + 2 + 1 = 8 bytes plus 3 per component, so 3 components give
		// 17 and nothing is skipped; a shorter length skips nothing.
		reader.skip(length - 8 - 3 * components.length);
		return new JpegSegment(precision, height, width, components);
	}

	public byte getPrecision()
	{
		return precision;
	}

	public short getHeight()
	{
		return height;
	}

	public short getWidth()
	{
		return width;
	}

	public Component[] getComponents()
	{
		return components;
	}
}
