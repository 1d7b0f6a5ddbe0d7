/*
 * Immutable record of where a block sits: a section id, a size, an offset and a BlockRef;
 * BlockBase keeps one through setLocation.
 */
package com.aspose.email;

class Location
{
	private final int sectionId;

	private final int size;

	private final long offset;

	private final BlockRef reference;

	public Location(int sectionId, int size, long offset, BlockRef reference)
	{
		this.sectionId = sectionId;
		this.size = size;
		this.offset = offset;
		this.reference = reference;
	}

	public BlockRef getReference()
	{
		return this.reference;
	}

	public long getOffset()
	{
		return offset;
	}

	public int getSize()
	{
		return size;
	}

	public int getSectionId()
	{
		return sectionId;
	}
}
