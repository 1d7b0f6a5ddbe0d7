package com.aspose.email.internal.primitivearrays;

import com.aspose.email.internal.arrays2.ValueBase;
import com.aspose.email.internal.binaryreader.BinaryReader;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.types.TypedValue;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * A TIFF field of the BYTE (unsigned 8-bit) type (type code 1): its bytes, stored in the entry when they fit in
 * four bytes, else at an offset.
 */
public class ByteArrayItem extends ValueBase
{
	private byte[] values;

	public ByteArrayItem(int tagId)
	{
		super(tagId);
	}

	public byte[] getValues()
	{
		return values;
	}

	public void setValues(byte[] value)
	{
		values = value;
	}

	@Override
	public Object getValue()
	{
		return values;
	}

	@Override
	public void setValue(Object value)
	{
		// Only byte[] or null is accepted, and the array is kept as given rather than copied.
		if (value != null && !(value instanceof byte[]))
		{
			throw new ArgumentException();
		}

		values = (byte[]) value;
	}

	@Override
	public Array toArray()
	{
		return Array.boxing(values);
	}

	@Override
	public long elementSize()
	{
		return 1;
	}

	@Override
	public int typeCode()
	{
		return 1;
	}

	/** Writes the bytes that do not fit in the entry; returns their count. */
	@Override
	public long serialize(BinaryReader writer)
	{
		if (writer == null)
		{
			throw new ArgumentNullException();
		}

		long length = 0;
		// A null array, or one of at most four bytes, writes nothing here and reports a length of
		// 0.
		if (values != null && values.length > 4)
		{
			writer.writeBytes(values);
			length = values.length;
		}

		return length;
	}

	@Override
	protected void deserialize(BinaryReader reader, long length)
	{
		if (length > 4)
		{
			// Over four bytes, the entry's value is an unsigned 32-bit offset to the data.
			reader.seek(reader.readUInt32(), 0);
		}

		values = reader.readByteArray(length);
	}

	@Override
	protected TypedValue newInstance()
	{
		return new ByteArrayItem(getSizeHint());
	}

	@Override
	protected void copyInto(TypedValue target)
	{
		((ByteArrayItem) target).values = ArrayHelper.copyOf(values);
		super.copyInto(target);
	}

	/** Writes the bytes into the entry, padded to four bytes. */
	@Override
	protected void writeData(BinaryReader writer)
	{
		writer.writeBytes(values);
		// Pads to the four-byte value field, so one byte gets three zero bytes.
		writer.writePadding(new byte[4 - values.length]);
	}
}
