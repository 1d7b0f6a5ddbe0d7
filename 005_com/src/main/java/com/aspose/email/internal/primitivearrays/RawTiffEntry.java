package com.aspose.email.internal.primitivearrays;

import com.aspose.email.internal.binaryreader.BinaryReader;
import com.aspose.email.internal.bk.TiffEntry;

/**
 * A TIFF directory entry of a data type no field class knows: it keeps the entry as read (data type,
 * element count and the four-byte value or offset) and writes it back unchanged.
 */
public class RawTiffEntry extends TiffEntry
{
	private final int dataType;
	private long count;
	private long valueOrOffset;

	/**
	 * @param stream the stream the entry was read from (its data is not read: the size of an unknown type is unknown)
	 */
	public RawTiffEntry(BinaryReader stream, int dataType, int tagId, long count, long valueOrOffset)
	{
		super(tagId);
		this.dataType = dataType;
		this.count = count;
		this.valueOrOffset = valueOrOffset;
	}

	@Override
	public long getValue()
	{
		return valueOrOffset;
	}

	@Override
	public int getDataType()
	{
		return dataType;
	}

	@Override
	public long getCount()
	{
		return count;
	}

	@Override
	public Object getRawValue()
	{
		return Long.valueOf(valueOrOffset);
	}

	@Override
	public void setValue(Object o)
	{
		// Any Number is taken as the raw four-byte value; another type throws ClassCastException
		// and null throws NullPointerException.
		valueOrOffset = ((Number) o).longValue();
	}

	@Override
	public long readValue(BinaryReader stream)
	{
		return stream.readUInt32();
	}

	@Override
	protected void writeContent(BinaryReader stream, long waste)
	{
		// Keeps the count given and rereads the four-byte value from the stream.
		count = waste;
		valueOrOffset = readValue(stream);
	}

	@Override
	protected void writeBody(BinaryReader stream, long baseOffset)
	{
		// Writes back only the four-byte value or offset, so data at an offset is not rewritten.
		stream.writeUInt32(valueOrOffset);
	}

	@Override
	protected TiffEntry createEmpty()
	{
		// The copy has no stream but carries the same type, tag, count and value.
		return new RawTiffEntry(null, dataType, getTagId(), count, valueOrOffset);
	}
}
