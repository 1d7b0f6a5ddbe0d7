package com.aspose.email;

import com.aspose.email.system.BitConverter;

/**
 * An entry of a B-tree index page (BTENTRY): the lowest key of the child page and the child page's block
 * reference. Format 0 stores 64-bit key, block id and offset; any other format 32-bit ones.
 */
class IndexEntry3 implements SeekableBlock
{
	private long key;
	private BlockId child;

	IndexEntry3(byte[] buffer, int format)
	{
		if (format == 0)
		{
			this.key = BitConverter.toInt64(buffer, 0);
			this.child = new BlockId(BitConverter.toUInt64(buffer, 8), BitConverter.toInt64(buffer, 16), format);
		}
		else
		{
			this.key = BitConverter.toUInt32(buffer, 0);
			this.child = new BlockId(BitConverter.toUInt32(buffer, 4), BitConverter.toUInt32(buffer, 8), format);
		}
	}

	IndexEntry3(long key, BlockId child)
	{
		this.key = key;
		this.child = child;
	}

	BlockId getChild()
	{
		return child;
	}

	void setChild(BlockId value)
	{
		child = value;
	}

	long getIndexKey()
	{
		return key;
	}

	@Override
	public int getEntryType()
	{
		return 0;
	}

	@Override
	public int getBlockType()
	{
		return 0;
	}

	@Override
	public int getRecordType()
	{
		return 0;
	}

	@Override
	public long getKey()
	{
		return key;
	}

	@Override
	public void setKey(long value)
	{
		key = value;
	}

	@Override
	public long getIndex()
	{
		return key;
	}

	@Override
	public void setIndex(long value)
	{
		key = value;
	}

	@Override
	public long getPosition()
	{
		return key;
	}

	@Override
	public void setHeadRef(long value)
	{
		key = value;
	}
}
