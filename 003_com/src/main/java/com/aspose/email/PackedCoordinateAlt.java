/*
 * Decodes like its parent, except the row starts at bit 19, not bit 16.
 */
package com.aspose.email;

class PackedCoordinateAlt extends PackedCoordinate
{
	PackedCoordinateAlt(long packedValue)
	{
		column = (int)(((packedValue & 0xFFFFFFFFL) & 0xFFE0L) >> 5);
		row = (int)((packedValue & 0xFFFFFFFFL) >> 19);
		this.packedValue = packedValue;
	}

}
