/*
 * A mutable holder for a BlockRef stream, a long offset, an int page index and one byte of flags.
 */
package com.aspose.email;

class PageRecord
{
	private BlockRef stream;

	public BlockRef getStream()
	{
		return stream;
	}

	public void setStream(BlockRef value)
	{
		stream = value;
	}

	private long offset;

	public long getOffset()
	{
		return offset;
	}

	public void setOffset(long value)
	{
		offset = value;
	}

	private int pageIndex;

	public int getPageIndex()
	{
		return pageIndex;
	}

	public void setPageIndex(int value)
	{
		pageIndex = value;
	}

	private byte flagsByte;

	/**
	 * The flags are stored in a byte, so setFlags keeps only the low eight bits and getFlags reads
	 * them unsigned: setFlags(0x1FF) gives 255.
	 */
	public int getFlags()
	{
		return (int)flagsByte & 0xff;
	}

	public void setFlags(int value)
	{
		flagsByte = (byte)value;
	}
}
