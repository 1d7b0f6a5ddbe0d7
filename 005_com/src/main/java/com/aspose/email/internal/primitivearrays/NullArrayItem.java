package com.aspose.email.internal.primitivearrays;

import com.aspose.email.internal.arrays2.ValueBase;
import com.aspose.email.internal.binaryreader.BinaryReader;
import com.aspose.email.internal.types.TypedValue;
import com.aspose.email.system.Array;

/**
 * A TIFF field that holds no value (type code 0, no TIFF data type): a tag kept without data. It is not
 * counted among a directory's image entries; it writes four zero bytes as its entry value.
 */
public final class NullArrayItem extends ValueBase
{
	public NullArrayItem(int tagId)
	{
		super(tagId);
	}

	@Override
	public Object getValue()
	{
		return null;
	}

	/**
	 * Ignores any value, so this field never holds data and getValue stays null.
	 */
	@Override
	public void setValue(Object value)
	{
	}

	@Override
	public Array toArray()
	{
		return null;
	}

	@Override
	public long elementSize()
	{
		return 0;
	}

	@Override
	public int typeCode()
	{
		return 0;
	}

	@Override
	public long serialize(BinaryReader writer)
	{
		// Nothing lies outside the entry, so no bytes are written and 0 is returned.
		return 0;
	}

	@Override
	protected void deserialize(BinaryReader reader, long length)
	{
		// The four-byte value slot is read and dropped so the reader moves past it.
		reader.readUInt32();
	}

	@Override
	protected TypedValue newInstance()
	{
		return new NullArrayItem(getSizeHint());
	}

	@Override
	protected void writeData(BinaryReader writer)
	{
		writer.writePadding(new byte[4]);
	}
}
