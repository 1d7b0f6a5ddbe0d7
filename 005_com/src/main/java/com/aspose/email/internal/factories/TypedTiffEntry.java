package com.aspose.email.internal.factories;

import com.aspose.email.internal.arrays2.ValueBase;
import com.aspose.email.internal.binaryreader.BinaryReader;
import com.aspose.email.internal.bk.TiffEntry;
import com.aspose.email.system.Array;

/**
 * A TIFF directory entry of a known data type: its values are held by the typed field, which reads them from the
 * entry or from the offset it holds, and writes them back.
 */
public class TypedTiffEntry extends TiffEntry
{
	private final ValueBase field;
	private long valueOrOffset;

	public TypedTiffEntry(ValueBase field)
	{
		super(field.getSizeHint());
		this.field = field;
	}

	public ValueBase getField()
	{
		return field;
	}

	/** The four-byte value or offset of the entry, as last read or written. */
	@Override
	public long getValue()
	{
		return valueOrOffset;
	}

	@Override
	public int getDataType()
	{
		return field.typeCode();
	}

	@Override
	public long getCount()
	{
		Array values = field.toArray();
		// A field with no array counts as having zero values.
		return values == null ? 0 : values.getLength();
	}

	/** The field's value: its values as an Array, or its text. */
	@Override
	public Object getRawValue()
	{
		Object value = field.getValue();
		// Array values come back through toArray(); anything else, such as text, is returned as it
		// is.
		return value != null && value.getClass().isArray() ? field.toArray() : value;
	}

	@Override
	public void setValue(Object o)
	{
		field.setValue(o);
	}

	@Override
	public long readValue(BinaryReader stream)
	{
		return stream.readUInt32();
	}

	/** Reads the values from the stream placed at the entry's value-or-offset; leaves it after the entry. */
	@Override
	protected void writeContent(BinaryReader stream, long waste)
	{
		long position = stream.getPosition();
		valueOrOffset = readValue(stream);
		// Seeks back to the entry's four bytes so the field reads from there.
		stream.seek(position, 0);
		field.read(stream, waste);
		// The next entry starts four bytes on, wherever the field left the stream: position 100
		// gives 104.
		stream.seek(position + 4, 0);
	}

	/** Writes the values in the entry when they fit in four bytes, else the offset they are written at. */
	@Override
	protected void writeBody(BinaryReader stream, long baseOffset)
	{
		// Two SHORTs (2 * 2 = 4 bytes) fit in the entry; three (6 bytes) are written at
		// baseOffset.
		if (getCount() * field.elementSize() <= 4)
		{
			field.write(stream);
		}
		else
		{
			valueOrOffset = baseOffset;
			stream.writeUInt32(baseOffset);
		}
	}

	@Override
	protected TiffEntry createEmpty()
	{
		TypedTiffEntry entry = new TypedTiffEntry((ValueBase) field.copy());
		// The new entry keeps the same value-or-offset as this one.
		entry.valueOrOffset = valueOrOffset;
		return entry;
	}
}
