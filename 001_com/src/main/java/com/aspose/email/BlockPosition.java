package com.aspose.email;

import com.aspose.email.internal.lang.ObjectHelper;

/**
 * Packed block position: page index in the upper bits, offset in the lower
 * five bits.
 */
class BlockPosition
{
	private final long packed;

	private final short offset;
	private final long pageIndex;

	public BlockPosition(long packed)
	{
		this.packed = packed;

		this.pageIndex = (packed & 0xffffffffL) >> 5;
		this.offset = (short)((packed & 0xffffffffL) & 0x1fL);
	}

	public BlockPosition(short offset, long pageIndex)
	{
		this.offset = offset;
		this.pageIndex = pageIndex;

		this.packed = ((pageIndex << 5) & 0xffffffffL) | (byte)this.offset;
	}

	/**
	 * The packed 32-bit value.
	 */
	public long getPacked()
	{
		return this.packed;
	}

	/**
	 * The lower five bits of the packed value.
	 */
	public short getOffset()
	{
		return this.offset;
	}

	/**
	 * The packed value without its lower five bits.
	 */
	public long getPageIndex()
	{
		return this.pageIndex;
	}

	/** The packed value (node id), as the store writer names it. */
	public long getId()
	{
		return this.packed;
	}

	/** The lower five bits (node type), as the store writer names it. */
	public short getKind()
	{
		return this.offset;
	}

	/** The lower five bits (node type); 0 marks a heap id. */
	public short getType()
	{
		return this.offset;
	}

	protected boolean equalsPacked(BlockPosition obj)
	{
		return this.packed == obj.packed;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (ObjectHelper.referenceEquals(null, obj))
			return false;

		if (ObjectHelper.referenceEquals(this, obj))
			return true;

		if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
			return false;

		BlockPosition tmp = (BlockPosition)obj;

		return equalsPacked(tmp);
	}

	@Override
	public int hashCode()
	{
		return (int)this.packed;
	}

}
