package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericList;

abstract class BlockBase implements Block 
{
	private Location location;
	abstract CipherSession replaceItem(BlockPosition chainStart, BlockRef index, byte[] buffer, BlockWriter reader);
	abstract CipherSession appendItem(BlockPosition chainStart, byte[] buffer, BlockWriter reader);
	abstract BlockRef getEntry(int idx, BlockWriter reader);
	abstract int getItemCount(BlockWriter reader);

	/** The size of the block's own bytes (header and ids). */
	public abstract int getSerializedSize();

	/** The block's level: 1 for a data tree block (XBLOCK), 2 for an index block (XXBLOCK). */
	public abstract int getRecordType();

	public abstract byte[] getRawBytes();

	/** Adds a reference to the block (and the blocks it lists) in the block tree. */
	public abstract void save(BlockWriter writer);

	/** The data of the blocks the block lists, joined in order. */
	public abstract byte[] serialize(BlockWriter writer);

	/** Adds the ids of the data blocks the block lists to the result. */
	public abstract void collectEntries(BlockPosition position, BlockWriter writer, IGenericList<BlockRef> result);

	/** The ids of the blocks the block lists. */
	public abstract IGenericList<BlockRef> getEntries();

	/** The total size of the data under the block. */
	public abstract long getTotalLength();

	/**
	 * The block's own bytes (XBLOCK/XXBLOCK): type 1, level, entry count, total data size and the listed
	 * ids (8 bytes each in the 64-bit layout, format 0; else 4).
	 */
	byte[] toBytes(int format)
	{
		IGenericList<BlockRef> entries = getEntries();
		int idSize = format == 0 ? 8 : 4;
		byte[] result = new byte[8 + idSize * entries.size()];
		result[0] = 1;
		result[1] = (byte) getRecordType();
		result[2] = (byte) entries.size();
		result[3] = (byte) (entries.size() >> 8);
		long total = getTotalLength();
		for (int i = 0; i < 4; i++)
		{
			result[4 + i] = (byte) (total >> (8 * i));
		}
		for (int i = 0; i < entries.size(); i++)
		{
			long id = entries.get_Item(i).getRawValue();
			for (int j = 0; j < idSize; j++)
			{
				result[8 + idSize * i + j] = (byte) (id >> (8 * j));
			}
		}
		return result;
	}

	/** The block's own bytes in the layout of the file it was read from (64-bit when not known). */
	public byte[] getData()
	{
		return toBytes(blockId == null ? 0 : blockId.getFormat());
	}

	/** The block's own reference (set when it is read or written). */
	private CipherSession blockId;

	/** The reference count of the block's entry in the block tree when it was read. */
	private int state;

	CipherSession getBlockId()
	{
		return blockId;
	}

	void setBlockId(CipherSession value)
	{
		blockId = value;
	}

	int getState()
	{
		return state;
	}

	void setState(int value)
	{
		state = value;
	}
	
	@Override
	public Location getLocation(){
		return location;
	}
	@Override
	public void setLocation(Location value)
	{
		location = value;
	}
	private int index;

	@Override
	public int getIndex()
	{
		return this.index;
	}

	public void setIndex(int value)
	{
		this.index = value;
	}
}
