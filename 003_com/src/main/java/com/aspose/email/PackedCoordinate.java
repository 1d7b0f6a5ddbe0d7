/*
 * Packs a cell position into one value: row in the high 16 bits, column in bits 5 to 15, and the
 * low five flag bits left zero. Equality and hashing use only the packed value.
 */
package com.aspose.email;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.arrays.Int64Parser;
class PackedCoordinate
{
	protected int column;
	protected int row;
	protected long packedValue;
	protected PackedCoordinate()
	{
		
	}
	PackedCoordinate(long packedValue)
	{
		// Example: packed value 131168 gives column (131168 & 0xFFE0) >> 5 = 3 and row 131168 >>
		// 16 = 2.
		column = (int)(((packedValue & 0xFFFFFFFFL) & 0xFFE0L) >> 5);
		row = (int)((packedValue & 0xFFFFFFFFL) >> 16);
		this.packedValue = packedValue;
	}
	PackedCoordinate(int column, int row)
	{
		this.column = column;
		this.row = row;

		int packedValue32 = 0;

		// row: 16 most valuable bits
		packedValue32 |= (row & 0xFFFF) << 16;

		// column: 11 middle bits
		packedValue32 |= (column & 0xFFFF) << 5;

		// flags: 5 less valuable bits
		packedValue32 |= 0;

		packedValue = packedValue32;
	}

	int getRow()
	{
		return row;
	}
	int getColumn()
	{
		return column;
	}
	long getPackedValue()
	{
		return packedValue;
	}
	public boolean hasSameValue(PackedCoordinate other)
	{
		return other != null && getPackedValue() == other.getPackedValue();
	}
	@Override
	public boolean equals(Object obj)
	{
		return hasSameValue(TypeCasts.safeCast(obj,PackedCoordinate.class));
	}
	@Override
	public int hashCode()
	{
		// Keeps the low 32 bits, which hold the whole packed layout.
		return (int)(getPackedValue() & 0xFFFFFFFFL);
	}
	@Override
	public String toString()
	{
		return StringHelper.concat(new String[] { StringDecoder.decodeString(new byte[] {}), Int64Parser.formatName(packedValue, StringDecoder.decodeString(new byte[] { -120, -35 })) });
	}
}
