/*
 * Holds one decoded property as its 32-bit tag and raw value bytes, and turns them into a
 * MapiProperty.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class PropertyEntry3 extends StorePropertyRecord
{
	private final long tag;
	private final byte[] data;

	PropertyEntry3(long tag, byte[] data)
	{
		this.tag = tag;
		this.data = data;
	}

	public long getTag()
	{
		return this.tag;
	}

	/**
	 * Returns bits 16 to 31 of the tag, while getIdentifier returns bits 0 to 15; for example, tag
	 * 0x12345678 gives 0x1234 and 0x5678.
	 */
	public int getDataType()
	{
		return (int)((this.tag & 4294967295L & 4294901760L) >> 16);
	}

	public long getIdentifier()
	{
		return this.tag & 65535L;
	}

	public byte[] getData()
	{
		return this.data;
	}

	public MapiProperty getProperty()
	{
		return this.toMapiProperty();
	}

	MapiProperty toMapiProperty()
	{
		return this.buildMapiProperty(StringUtil.EMPTY, 6L);
	}

	/**
	 * A null value with tag 922812674 is replaced by an empty array.
	 */
	MapiProperty buildMapiProperty(String name, long namedType)
	{
		return this.getIdentifier() != 4354L && this.getIdentifier() != 4127L
			&& this.getIdentifier() != 4126L
			? (this.data == null && this.tag == 922812674L
				? new MapiProperty(name, this.tag, namedType, new byte[0])
				: new MapiProperty(name, this.tag, namedType, this.data))
			: MapiFilterHelper.createMultiValueProperty(this.tag, this.getData());
	}
}
