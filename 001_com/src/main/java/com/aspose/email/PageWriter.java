/*
 * Holds a head, previous, next and tail block reference, either read from a raw record or passed
 * in. The head reference supplies position, key and index, and setKey, setIndex and setHeadRef
 * each replace it with a new BlockPosition.
 */
package com.aspose.email;

import com.aspose.email.system.BitConverter;

class PageWriter implements SeekableBlock
{
	private final BlockPosition tailRef;
	private BlockPosition headRef;
	private BlockRef prevLink;
	private BlockRef nextLink;
	private long position;

	/**
	 * With indexOffset 0, the 64-bit previous and next links are read at bytes 8 and 16 and the
	 * tail at 24, which needs at least 28 bytes. Any other value reads 32-bit fields at 4, 8 and
	 * 12, which needs 16 bytes. The head is a 32-bit value at byte 0 in both layouts.
	 */
	public PageWriter(byte[] data, int indexOffset)
	{
		if (indexOffset == 0)
		{
			headRef = new BlockPosition(BitConverter.toUInt32(data, 0));
			prevLink = new BlockRef(BitConverter.toUInt64(data, 8), indexOffset);
			nextLink = new BlockRef(BitConverter.toUInt64(data, 16), indexOffset);
			tailRef = new BlockPosition(BitConverter.toUInt32(data, 24));
		}
		else
		{
			headRef = new BlockPosition(BitConverter.toUInt32(data, 0));
			prevLink = new BlockRef(BitConverter.toUInt32(data, 4), indexOffset);
			nextLink = new BlockRef(BitConverter.toUInt32(data, 8), indexOffset);
			tailRef = new BlockPosition(BitConverter.toUInt32(data, 12));
		}
	}

	public PageWriter(BlockPosition slot, BlockRef closest, long nextLevel, BlockPosition levelSize, int indexOffset)
	{
		this.headRef = slot;
		this.prevLink = closest;
		this.nextLink = new BlockRef(nextLevel, indexOffset);
		this.tailRef = levelSize;
	}

	public PageWriter(long slot, long closest, long nextLevel, long levelSize, int indexOffset)
	{
		this.headRef = new BlockPosition(slot);
		// A zero id produces an empty BlockRef rather than one built from zero; the head and tail
		// are wrapped as given.
		this.prevLink = closest == 0 ? new BlockRef() : new BlockRef(closest, indexOffset);
		this.nextLink = nextLevel == 0 ? new BlockRef() : new BlockRef(nextLevel, indexOffset);
		this.tailRef = new BlockPosition(levelSize);
	}

	public BlockPosition getTailRef()
	{
		return tailRef;
	}

	public BlockRef getNextLink()
	{
		return nextLink;
	}

	public void setNextLink(BlockRef value)
	{
		nextLink = value;
	}

    public BlockRef getPrevLink()
	{
		return prevLink;
	}

    public void setPrevLink(BlockRef value)
	{
		prevLink = value;
	}

    public BlockPosition getHeadRef()
	{
		return headRef;
	}

	@Override
    public int getRecordType()
	{
		return 1;
	}

	@Override
	public long getPosition()
	{
		return getHeadRef().getPacked();
	}

	@Override
	public void setHeadRef(long value)
	{
		headRef = new BlockPosition(value);
	}

	public void setPosition(long value)
	{
		position = value;
	}

	/** Node tree leaf entries are entries of type 1. */
	@Override
	public int getEntryType()
	{
		return 1;
	}

	@Override
	public int getBlockType()
	{
		return 1;
	}

	/** The entry's key in the node tree: the node id. */
	@Override
	public long getKey()
	{
		return getHeadRef().getPacked();
	}

	@Override
	public void setKey(long value)
	{
		setHeadRef(value);
	}

	@Override
	public long getIndex()
	{
		// The index equals the key, which is the head reference's packed value.
		return getKey();
	}

	@Override
	public void setIndex(long value)
	{
		setHeadRef(value);
	}
}
