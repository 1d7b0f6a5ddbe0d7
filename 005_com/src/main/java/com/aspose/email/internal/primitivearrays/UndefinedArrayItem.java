package com.aspose.email.internal.primitivearrays;

import com.aspose.email.internal.types.TypedValue;

/**
 * A TIFF field of the UNDEFINED (opaque bytes) type (type code 7): stored as a BYTE field is, its bytes read as data.
 */
public final class UndefinedArrayItem extends ByteArrayItem
{
	public UndefinedArrayItem(int tagId)
	{
		super(tagId);
	}

	public byte[] getData()
	{
		return getValues();
	}

	public void setData(byte[] value)
	{
		setValues(value);
	}

	/**
	 * The type code is the only difference from ByteArrayItem in how data is stored.
	 */
	@Override
	public int typeCode()
	{
		return 7;
	}

	@Override
	protected TypedValue newInstance()
	{
		return new UndefinedArrayItem(getSizeHint());
	}
}
