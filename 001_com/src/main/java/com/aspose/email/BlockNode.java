package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/**
 * A page of the storage file's block or node B-tree (BTPAGE): its entries (index entries above the leaves,
 * leaf entries at level 0), its level, the page trailer (page type, signature, checksum, block id) and the
 * block it was read from. Entry size and the most entries a page holds follow from the file format
 * (0: 64-bit, else 32-bit), the page type and the level.
 */
class BlockNode
{
	private final List<SeekableBlock> entries = new List<SeekableBlock>();
	private final byte level;
	private final int formatType;
	private final PageRecord trailer = new PageRecord();
	private BlockId blockId;

	BlockNode(int pageType, byte level, int formatType)
	{
		this.level = level;
		this.formatType = formatType;
		this.trailer.setFlags(pageType);
	}

	List<SeekableBlock> getEntries()
	{
		return entries;
	}

	/** The page trailer: page type (flags), block id (stream), checksum (offset), signature (page index). */
	PageRecord getTrailer()
	{
		return trailer;
	}

	byte getLevel()
	{
		return level;
	}

	byte getEntryCount()
	{
		return (byte) entries.size();
	}

	// Leaf entries of a page other than type 128 are the wide ones; index entries and type-128 leaves the narrow ones.
	private boolean hasWideEntries()
	{
		return trailer.getFlags() != 128 && level == 0;
	}

	byte getEntrySize()
	{
		if (formatType == 0)
		{
			return (byte) (hasWideEntries() ? 32 : 24);
		}

		return (byte) (hasWideEntries() ? 16 : 12);
	}

	byte getMaxEntries()
	{
		if (formatType == 0)
		{
			return (byte) (hasWideEntries() ? 15 : 20);
		}

		return (byte) (hasWideEntries() ? 31 : 41);
	}

	BlockId getBlockId()
	{
		return blockId;
	}

	void setBlockId(BlockId value)
	{
		blockId = value;
	}
}
