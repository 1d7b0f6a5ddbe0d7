/*
 * Maintains a copy-on-write B-tree stored in 512-byte pages, where level 0 holds leaf entries and
 * higher levels hold index entries that route a key to a child page. Each edit loads the path from
 * the cached root down to the leaf as a dictionary keyed by level, changes the leaf, then rewrites
 * every node on that path to a newly allocated page. Each parent entry is repointed at its
 * rewritten child, and the old page offsets are queued in freedBlocks. After each edit the new
 * root is reread and cached, so later lookups and paths see the new tree. commit releases the
 * queued pages and stores the root reference in the storage header; until then the header keeps
 * the root it last received.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.conversions.TypeCasts;
import com.aspose.email.internal.diagnostics.Debug;
import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.Exception;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;

import java.util.Iterator;

class BlockTreeEditor
{
	/**
	 * Besides reading nodes, writeNode uses this reader to reread bytes just written through
	 * writer, seeking relative to its current position, which assumes both work over one stream
	 * position.
	 */
	private final BinaryReader reader;
	private final BinaryWriter writer;
	private final BlockWriter storage;
	/**
	 * Offsets of pages superseded by rewritten nodes; commit hands each back to the allocator as a
	 * 512-byte block, the size writeNode allocates.
	 */
	private final List<Long> freedBlocks = new List<Long>();
	/**
	 * Parsed copy of the current root; find, search and loadPath all start from it, so every edit
	 * rereads it after changing rootRef.
	 */
	private BTreeNode rootNode;
	/**
	 * Reference to the current root page; commit stores it in the storage header through
	 * releaseNode.
	 */
	private CipherSession rootRef;

	/**
	 * Starts a new tree: header is the page-flags value given to its nodes, and createRoot writes
	 * an empty leaf under a one-entry root.
	 */
	public BlockTreeEditor(BlockWriter storage, int header)
	{
		this.storage = storage;
		reader = storage.getReader();
		writer = storage.getWriter();
		createRoot(header);
	}

	/**
	 * Opens an existing tree rooted at rootId; the root is read and validated at once, so a
	 * damaged root throws here.
	 */
	public BlockTreeEditor(BlockWriter storage, CipherSession rootId)
	{
		this.storage = storage;
		reader = storage.getReader();
		writer = storage.getWriter();
		rootRef = rootId;
		rootNode = readNodeFormat(rootRef);
	}

	public SeekableBlock find(long key)
	{
		// Returns null when the key is absent or no index entry routes to it.
		return findChild(rootNode, key);
	}

	public void remove(long key)
	{
		// Storage type code 0x24, whose pages readNode parses, cannot be edited here, so removal
		// throws for it.
		if (storage.header.getTypeCode() == 0x24)
		{
			throw new NotImplementedException();
		}

		removeFromPath(loadPath(key), key);
	}

	/**
	 * Inserts the blocks in list order, each along the path its key routes to, rewriting the leaf
	 * and every ancestor bottom-up. flag tells whether the node below fitted without splitting,
	 * and copy holds that node's old id so the parent entry naming it can be found and repointed.
	 * A split leaves the left half in blockId and an entry for the right half in indexEntry, which
	 * the next level inserts, possibly splitting in turn.
	 */
	void insertBatch(IGenericList<SeekableBlock> sBlocks)
	{
		if (storage.header.getTypeCode() == 0x24)
		{
			throw new NotImplementedException();
		}

		// Split halves and any new root take the page flags the root had before the batch.
		int origPageType = rootNode.getHeader().getFlags();
		for (int i = 0; i < sBlocks.size(); i++)
		{
			// The path is reloaded per block because the previous block may have rewritten these
			// nodes and replaced the root.
			Dictionary<Byte, BTreeNode> hash = loadPath(sBlocks.get_Item(i).getKey());
			boolean flag = false;
			CipherSession blockId = null;
			CipherSession blockIdCopy = null;
			BlockRef copy = null;
			IndexEntry indexEntry = null;
			byte b = 0;
			while ((b & 0xFF) < hash.size())
			{
				BTreeNode blockNode = hash.get_Item(b);
				// The child fitted, so this level only repoints the entry for the old child and is
				// rewritten.
				if (flag)
				{
					int count = blockNode.getEntryCount() & 0xFF;
					for (int j = 0; j < count; j++)
					{
						IndexEntry childEntry = (IndexEntry) blockNode.getEntries().get_Item(j);
						if (childEntry.getBlock().getBlock().getRawValue() == copy.getRawValue())
						{
							childEntry.setBlock(blockId);
							break;
						}
					}

					blockId = writeNode(blockNode);
					freedBlocks.addItem(blockNode.getBlock().getOffset());
				}
				else
				{
					// After a split below, the entry that named the old child now names the left
					// half; the right half's entry is inserted just after.
					if (blockIdCopy != null)
					{
						int count = blockNode.getEntryCount() & 0xFF;
						for (int j = 0; j < count; j++)
						{
							IndexEntry childEntry = (IndexEntry) blockNode.getEntries().get_Item(j);
							if (childEntry.getBlock().getBlock().getRawValue() == copy.getRawValue())
							{
								childEntry.setBlock(blockId);
								break;
							}
						}
					}

					if ((b & 0xFF) == 0)
					{
						// Keep inserting into the same leaf while it has room and the next key follows the same path
						do
						{
							flag = insertSorted(blockNode, sBlocks.get_Item(i));
							i++;
						}
						while (flag && i < sBlocks.size() && isChainIntact(sBlocks.get_Item(i).getKey(), hash));

						// The loop leaves i one past the last block put in this leaf; stepping
						// back lets the outer for resume without skipping. Example: blocks 3 and 4
						// fit, block 5 routes elsewhere, so i ends at 5, becomes 4, and the outer
						// loop continues with 5.
						i--;
					}
					else
					{
						// Upper levels receive only the separator entry made by the split below.
						flag = insertSorted(blockNode, indexEntry);
					}

					if (flag)
					{
						blockId = writeNode(blockNode);
						freedBlocks.addItem(blockNode.getBlock().getOffset());
					}
					else
					{
						// The node overflowed: split it into two halves
						BTreeNode leftNode = new BTreeNode(origPageType, b, storage.getFormatType());
						BTreeNode rightNode = new BTreeNode(origPageType, b, storage.getFormatType());
						// Entries are divided by position: with 21 entries, count / 2 = 10 go left
						// and 11 go right, and the right half's first key becomes the separator
						// for the parent.
						int count = blockNode.getEntryCount() & 0xFF;
						for (int j = 0; j < count; j++)
						{
							if (j < count / 2)
							{
								leftNode.getEntries().addItem(blockNode.getEntries().get_Item(j));
							}
							else
							{
								rightNode.getEntries().addItem(blockNode.getEntries().get_Item(j));
							}
						}

						blockId = writeNode(leftNode);
						// The left half takes over the old node's slot in the parent, so the old
						// page is queued once.
						freedBlocks.addItem(blockNode.getBlock().getOffset());
						blockIdCopy = writeNode(rightNode);
						indexEntry = new IndexEntry(rightNode.getEntries().get_Item(0).getKey(), blockIdCopy);
						if ((b & 0xFF) != 0 && (b & 0xFF) == (byte) (hash.size() - 1))
						{
							// The split reached the top level, so a new root is added above it
							BTreeNode newRoot = new BTreeNode(origPageType, (byte) ((b & 0xFF) + 1), storage.getFormatType());
							// The left entry keeps the old node's first key, which is also the
							// left half's first key; the right entry is the separator built above.
							newRoot.getEntries().addItem(new IndexEntry(blockNode.getEntries().get_Item(0).getKey(), blockId));
							newRoot.getEntries().addItem(indexEntry);
							blockId = writeNode(newRoot);
						}
					}
				}

				// Keep this node's old id so the next level can find the entry that still points
				// to it.
				copy = blockNode.getHeader().getStream();
				b = (byte)((b & 0xFF) + 1);
			}

			// blockId holds the rewritten root, or the new root after a top-level split; rereading
			// it lets the next block's path start from the updated tree.
			rootRef = blockId;
			rootNode = readNodeFormat(rootRef);
		}
	}

	/**
	 * Swaps the leaf entry whose key equals sBlock's key for sBlock, then rewrites the leaf and
	 * each ancestor bottom-up, repointing each parent entry from the old child id held in ddkey to
	 * the new page. If no leaf entry has the key, the path is still rewritten unchanged and the
	 * root replaced.
	 */
	public void replace(SeekableBlock sBlock)
	{
		Dictionary<Byte, BTreeNode> hash = loadPath(sBlock.getKey());
		BlockRef ddkey = null;
		CipherSession blkRef = null;
		byte b = 0;
		while ((b & 0xFF) < hash.size())
		{
			if (b == 0)
			{
				for (int i = 0; i < (hash.get_Item(b).getEntryCount() & 0xFF); i++)
				{
					if (((hash.get_Item(Byte.valueOf(b))).getEntries().get_Item(i)).getKey() == sBlock.getKey())
					{
						hash.get_Item(b).getEntries().set_Item(i, sBlock);
						break;
					}
				}
			}
			else
			{
				for (int i = 0; i < (hash.get_Item(b).getEntryCount() & 0xFF); i++)
				{
					if (((IndexEntry) (hash.get_Item(Byte.valueOf(b))).getEntries().get_Item(i)).getBlock().getBlock().getRawValue() == ddkey.getRawValue())
					{
						((IndexEntry) (hash.get_Item(b)).getEntries().get_Item(i)).setBlock(blkRef);
						break;
					}
				}
			}

			// The old id is taken before writeNode, because the parent's entry still names it.
			ddkey = hash.get_Item(b).getBlock().getBlock();
			blkRef = writeNode(hash.get_Item(Byte.valueOf(b)));
			freedBlocks.addItem(hash.get_Item(b).getBlock().getOffset());
			b = (byte)((b & 0xFF) + 1);
		}

		rootRef = blkRef;
		rootNode = readNodeFormat(rootRef);
	}

	/**
	 * Releases every page queued by earlier edits, then records rootRef in the header as the node
	 * tree or block tree root.
	 */
	public void commit()
	{
		Iterator<Long> iterator = freedBlocks.iterator();
		while (iterator.hasNext())
		{
			long blockPtr = iterator.next();
			storage.allocator.release(512, blockPtr);
		}

		// Clearing stops a later commit from releasing the same offsets again.
		freedBlocks.clear();
		releaseNode(rootRef);
	}

	/**
	 * Walks the whole tree (page flags 129) for leaf entries whose head reference offset equals
	 * pageTypeFilter and, when posFilter is given, whose tail reference matches it, returning
	 * their head references in tree order; trees with page flags 128 throw.
	 */
	public List<BlockPosition> search(BlockPosition posFilter, short pageTypeFilter)
	{
		List<BlockPosition> results = new List<BlockPosition>();
		collectMatches(rootNode, posFilter, pageTypeFilter, results);
		return results;
	}

	// Returns the entry with the given key, or else the one with the largest key below it.
	private static IndexEntry findEntry(BTreeNode node, long key)
	{
		// Every entry is scanned, so entry order does not matter, and keys are compared against
		// getStoredOffset. Example: entries 4, 40, 90 with key 50 give 40; key 3 gives null, so a
		// key below the first separator routes nowhere.
		IndexEntry indexEntry = null;
		Iterator<SeekableBlock> iterator = node.getEntries().iterator();
		while (iterator.hasNext())
		{
			IndexEntry entry = (IndexEntry) iterator.next();
			if (entry.getStoredOffset() == key)
			{
				indexEntry = entry;
				break;
			}

			if (entry.getStoredOffset() < key && (indexEntry == null || entry.getStoredOffset() > indexEntry.getStoredOffset()))
			{
				indexEntry = entry;
			}
		}

		return indexEntry;
	}

	// Inserts the block in key order; returns false when the node now holds more than its maximum.
	private boolean insertSorted(BTreeNode node, SeekableBlock block)
	{
		// The block goes before the first entry with a larger key, so equal keys land after
		// existing ones; an empty node or a largest key appends.
		boolean flag = false;
		for (int i = 0; i < (node.getEntryCount() & 0xFF); i++)
		{
			if (node.getEntries().get_Item(i).getKey() > block.getKey())
			{
				flag = true;
				node.getEntries().insertItem(i, block);
				break;
			}
		}

		if (!flag)
		{
			node.getEntries().addItem(block);
		}

		// getEntrySize acts as the node's capacity (readNodeFormat checks the stored maximum
		// against it); the extra entry stays in the node so the caller's split can divide it.
		// Example: capacity 20, 20 entries before, 21 after, so false.
		return (node.getEntryCount() & 0xFF) <= (node.getEntrySize() & 0xFF);
	}

	/**
	 * Checks that the key would route through exactly the nodes already on the path: from the top
	 * level down to level 1, the entry findEntry picks must point at the same page offset as the
	 * path's node one level below. The ancestors are not yet rewritten when this runs, so their
	 * offsets still describe the old tree consistently.
	 */
	private boolean isChainIntact(long key, Dictionary<Byte, BTreeNode> ancestors)
	{
		for (int i = ancestors.getKeys().size() - 1; i > 0; i--)
		{
			IndexEntry indexEntry = findEntry(ancestors.get_Item(Byte.valueOf((byte) i)), key);
			if (indexEntry == null)
			{
				return false;
			}

			if (indexEntry.getBlock().getOffset() != ancestors.get_Item((byte)(i - 1)).getBlock().getOffset())
			{
				return false;
			}
		}

		return true;
	}

	/**
	 * Every new tree starts with two levels: an empty leaf and a level-1 root with one entry
	 * pointing at it, keyed 4 when header is 128 and 33 otherwise. The root is published in the
	 * header at once, without waiting for commit.
	 */
	private void createRoot(int header)
	{
		CipherSession blkRef = writeNode(new BTreeNode(header, (byte) 0, storage.getFormatType()));
		BTreeNode blockNode = new BTreeNode(header, (byte) 1, storage.getFormatType());
		blockNode.getEntries().addItem(new IndexEntry((long) ((header == 128) ? 4 : 33), blkRef));
		rootRef = writeNode(blockNode);
		rootNode = readNodeFormat(rootRef);
		releaseNode(rootRef);
	}

	// Advances the block id counter until it holds an even value.
	private void alignCounter()
	{
		// The first increment always happens, so an even counter moves to the next even value: 6
		// becomes 8, and 7 becomes 8. writeNode takes the id before calling this, so successive
		// nodes get distinct ids.
		do
		{
			storage.header.setNextBlockId(storage.header.getNextBlockId() + 1);
		}
		while (storage.header.getNextBlockId() != (storage.header.getNextBlockId() & 0xFFFFFFFFFFFFFFFEL));
	}

	/**
	 * Reads a node in the layout of storage type code 0x24: a 4056-byte (0xFD8) entry area, then
	 * 16-bit count and maximum, entry size, level and 10 skipped bytes, 4072 bytes in all, the
	 * span the checksum covers. The page record is then taken from storage with the reader just
	 * past those bytes, and the node is checked for count, maximum, entry size, checksum and
	 * signature.
	 */
	private BTreeNode readNode(CipherSession blkRef)
	{
		// An offset equal to the stream length passes; only offsets beyond it throw.
		if (blkRef.getOffset() > reader.getBaseStream().getLength())
		{
			throw new FileCorruptedException(StringDecoder.decodeString(new byte[]{}));
		}

		int entryAreaSize = 0xFD8;
		reader.getBaseStream().seek(blkRef.getOffset(), 0);
		byte[] pageBytes = reader.readBytes(4072);
		reader.getBaseStream().seek(blkRef.getOffset(), 0);
		long position = reader.getBaseStream().getPosition();
		byte[] entryBytes = reader.readBytes(entryAreaSize);
		int entryCount = reader.readUInt16();
		int maxEntries = reader.readUInt16();
		byte entrySize = reader.readByte();
		byte level = reader.readByte();
		reader.readBytes(10);
		PageRecord pageRecord = storage.getPageRecord();
		BTreeNode blockNode = new BTreeNode(pageRecord.getFlags(), level, storage.getFormatType());
		blockNode.setBlock(blkRef);
		blockNode.getHeader().setStream(pageRecord.getStream());
		blockNode.getHeader().setOffset(pageRecord.getOffset());
		blockNode.getHeader().setPageIndex(pageRecord.getPageIndex());
		byte[] entryBuffer = new byte[entrySize];
		// Entries are cut from the area in steps of entrySize, and the copy length is clamped so
		// the last slice cannot run past the area.
		for (int i = 0; i < entryCount * (entrySize & 0xFF); i += entrySize & 0xFF)
		{
			int copyLength = ((entryBytes.length - i < (entrySize & 0xFF)) ? (entryBytes.length - i) : (entrySize & 0xFF));
			com.aspose.email.internal.arrays.ArrayCopy.copyElements(Array.boxing(entryBytes), i, Array.boxing(entryBuffer), 0, copyLength);
			// A leaf whose page flags are neither 129 nor 128 gets no entries, so the count check
			// below throws unless its stored count is 0.
			if ((level & 0xFF) == 0)
			{
				if (pageRecord.getFlags() == 129)
				{
					PageWriter pageWriter = new PageWriter(entryBuffer, storage.header.isLargeFormat());
					pageWriter.setPosition(position + (long) i);
					blockNode.getEntries().addItem(pageWriter);
				}
				else if (pageRecord.getFlags() == 128)
				{
					ExtendedHeaderBlock holder = new ExtendedHeaderBlock(entryBuffer, storage.header.isLargeFormat());
					blockNode.getEntries().addItem(holder);
				}
			}
			else if ((level & 0xFF) > 0)
			{
				blockNode.getEntries().addItem(new IndexEntry(entryBuffer, storage.header.isLargeFormat()));
			}
		}

		if (entryCount != (blockNode.getEntryCount() & 0xFF))
		{
			Debug.log(StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[] {
				TypeCasts.box(blockNode.getEntryCount()), TypeCasts.box(entryCount) }));
			throw new Exception(StringDecoder.decodeString(new byte[]{}));
		}

		// Only the stored maximums 0xA9 and 0x7E are accepted in this layout.
		if (maxEntries != 0xA9 && maxEntries != 0x7E)
		{
			Debug.log(StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[] {
				TypeCasts.box(entryAreaSize / (entrySize & 0xFF)), TypeCasts.box(maxEntries) }));
			throw new Exception(StringDecoder.decodeString(new byte[]{}));
		}

		if (entrySize != blockNode.getHeaderSize())
		{
			Debug.log(StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[] {
				TypeCasts.box(blockNode.getHeaderSize()), TypeCasts.box(entrySize) }));
			throw new Exception(StringDecoder.decodeString(new byte[]{}));
		}

		// The checksum over the 4072 bytes must equal the value kept in the header's offset field.
		long hash = MapiFilterHelper.computeHash(pageBytes);
		if (blockNode.getHeader().getOffset() != hash)
		{
			Debug.log(StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[] {
				TypeCasts.box(blockNode.getHeader().getOffset()), TypeCasts.box(hash) }));
			throw new Exception(StringDecoder.decodeString(new byte[]{}));
		}

		// The signature folds the page offset with the node's id; a node whose id is 0 skips this
		// check.
		int signature = MapiFilterHelper.foldToInt(blkRef.getOffset(), blockNode.getHeader().getStream().getRawValue());
		if (signature != blockNode.getHeader().getPageIndex() && blockNode.getHeader().getStream().getRawValue() != 0L)
		{
			Debug.log(StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[] {
				TypeCasts.box(blockNode.getHeader().getPageIndex()), TypeCasts.box(signature) }));
			throw new Exception(StringDecoder.decodeString(new byte[]{}));
		}

		return blockNode;
	}

	/**
	 * Reads and validates a node in the default layout, handing type code 0x24 to readNode. The
	 * entry area is 488 bytes, or 492 when isLargeFormat is nonzero, followed by four counter
	 * bytes and four padding bytes in either order, so the checksummed header is 496 or 500 bytes.
	 */
	private BTreeNode readNodeFormat(CipherSession blkRef)
	{
		if (storage.header.getTypeCode() == 0x24)
		{
			return readNode(blkRef);
		}

		if (blkRef.getOffset() > reader.getBaseStream().getLength())
		{
			throw new FileCorruptedException(StringDecoder.decodeString(new byte[]{}));
		}

		int entryAreaSize = 4;
		if (storage.header.isLargeFormat() == 0)
		{
			entryAreaSize += 484;
		}
		else
		{
			entryAreaSize += 488;
		}

		reader.getBaseStream().seek(blkRef.getOffset(), 0);
		int headerSize = ((storage.header.isLargeFormat() == 0) ? 496 : 500);
		byte[] headerBytes = reader.readBytes(headerSize);
		reader.getBaseStream().seek(blkRef.getOffset(), 0);
		long position = reader.getBaseStream().getPosition();
		byte[] entryBytes = reader.readBytes(entryAreaSize);
		byte entryCount = reader.readByte();
		byte maxEntries = reader.readByte();
		byte entrySize = reader.readByte();
		byte level = reader.readByte();
		// Values out of range mean the counters follow a 4-byte padding field
		if ((entrySize & 0xFF) < 12 || (entryCount & 0xFF) > 41 || (maxEntries & 0xFF) > 41)
		{
			// Example: when the padding comes first it reads as zeros, so entrySize 0 is below 12
			// and the next four bytes are taken as the counters; either way the reader ends past
			// all 8 bytes, at the page record.
			entryCount = reader.readByte();
			maxEntries = reader.readByte();
			entrySize = reader.readByte();
			level = reader.readByte();
		}
		else
		{
			// The counters came first, so the trailing 4-byte padding is skipped to reach the page
			// record.
			reader.readUInt32();
		}

		PageRecord pageRecord = storage.getPageRecord();
		BTreeNode blockNode = new BTreeNode(pageRecord.getFlags(), level, storage.getFormatType());
		blockNode.setBlock(blkRef);
		blockNode.getHeader().setStream(pageRecord.getStream());
		blockNode.getHeader().setOffset(pageRecord.getOffset());
		blockNode.getHeader().setPageIndex(pageRecord.getPageIndex());
		byte[] entryBuffer = new byte[entrySize & 0xFF];
		for (int i = 0; i < (entryCount & 0xFF) * (entrySize & 0xFF); i += entrySize & 0xFF)
		{
			int copyLength = ((Array.boxing(entryBytes).getLength() - i < (entrySize & 0xFF)) ? (Array.boxing(entryBytes).getLength() - i) : (entrySize & 0xFF));
			com.aspose.email.internal.arrays.ArrayCopy.copyElements(Array.boxing(entryBytes), i, Array.boxing(entryBuffer), 0, copyLength);
			if (level == 0)
			{
				if (pageRecord.getFlags() == 129)
				{
					PageWriter pageWriter = new PageWriter(entryBuffer, storage.header.isLargeFormat());
					pageWriter.setPosition(position + (long) i);
					blockNode.getEntries().addItem(pageWriter);
				}
				else if (pageRecord.getFlags() == 128)
				{
					HeaderBlock headerBlock = new HeaderBlock(entryBuffer, storage.header.isLargeFormat());
					blockNode.getEntries().addItem(headerBlock);
				}
			}
			else if ((level & 0xFF) > 0)
			{
				blockNode.getEntries().addItem(new IndexEntry(entryBuffer, storage.header.isLargeFormat()));
			}
		}

		if (entryCount != blockNode.getEntryCount())
		{
			Debug.log(StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[] {
				blockNode.getEntryCount(), entryCount }));
			throw new Exception(StringDecoder.decodeString(new byte[]{}));
		}

		// Unlike readNode, the stored maximum must equal the capacity the node derives from its
		// page flags and format.
		if (maxEntries != blockNode.getEntrySize())
		{
			Debug.log(StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[] {
				blockNode.getEntrySize(), maxEntries }));
			throw new Exception(StringDecoder.decodeString(new byte[]{}));
		}

		if (entrySize != blockNode.getHeaderSize())
		{
			Debug.log(StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[] {
				blockNode.getHeaderSize(), entrySize }));
			throw new Exception(StringDecoder.decodeString(new byte[]{}));
		}

		// These two checks match what writeNode puts in the trailer: a hash of the header bytes
		// and a fold of offset with id.
		long hash = MapiFilterHelper.computeHash(headerBytes);
		if (blockNode.getHeader().getOffset() != hash)
		{
			Debug.log(StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[] {
				blockNode.getHeader().getOffset(), hash }));
			throw new Exception(StringDecoder.decodeString(new byte[]{}));
		}

		int signature = MapiFilterHelper.foldToInt(blkRef.getOffset(), blockNode.getHeader().getStream().getRawValue());
		if (signature != blockNode.getHeader().getPageIndex() && blockNode.getHeader().getStream().getRawValue() != 0L)
		{
			Debug.log(StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[] {
				blockNode.getHeader().getPageIndex(), signature }));
			throw new Exception(StringDecoder.decodeString(new byte[]{}));
		}

		return blockNode;
	}

	/**
	 * Recursively follows findEntry's routing from index nodes to a leaf, then scans the leaf for
	 * an exact match: with page flags 129 the low 32 bits of the head reference's packed value,
	 * with 128 the header block's address. Returns null for an empty node, an unroutable key,
	 * other page flags or no match; each child page is read from storage on the way down.
	 */
	private SeekableBlock findChild(BTreeNode node, long key)
	{
		SeekableBlock result = null;
		if (node.getEntries().size() == 0)
		{
			return null;
		}

		if (node.getHeader().getFlags() == 129 || node.getHeader().getFlags() == 128)
		{
			if ((node.getFlag() & 0xFF) > 0)
			{
				IndexEntry indexEntry = findEntry(node, key);
				if (indexEntry != null)
				{
					result = findChild(readNodeFormat(indexEntry.getBlock()), key);
				}
			}
			else if (node.getFlag() == 0)
			{
				switch (node.getHeader().getFlags())
				{
					case 129:
						{
							Iterator<SeekableBlock> leafIterator = node.getEntries().iterator();
							while (true)
							{
								if (leafIterator.hasNext())
								{
									PageWriter pageWriter = (PageWriter) leafIterator.next();
									if ((pageWriter.getHeadRef().getPacked() & 0xFFFFFFFFL) == key)
									{
										result = pageWriter;
										break;
									}

									continue;
								}

								break;
							}

							break;
						}
					case 128:
						{
							Iterator<SeekableBlock> iterator = node.getEntries().iterator();
							while (true)
							{
								if (iterator.hasNext())
								{
									HeaderBlock headerBlock = (HeaderBlock) iterator.next();
									if (headerBlock.getOffset().getBlock().getAddress() == key)
									{
										result = headerBlock;
										break;
									}

									continue;
								}

								break;
							}

							break;
						}
				}
			}
		}

		return result;
	}

	// Collects the nodes from the root down to the leaf for the key, keyed by level;
	// stops at an index node that has no entry for the key.
	private void collectPath(BTreeNode root, long key, Dictionary<Byte, BTreeNode> path)
	{
		// Because the unroutable node is not added, a shorter path can lack the leaf; a node with
		// other page flags ends the loop with nothing added.
		BTreeNode blockNode = root;
		while (blockNode.getHeader().getFlags() == 129 || blockNode.getHeader().getFlags() == 128)
		{
			if ((blockNode.getFlag() & 0xFF) > 0)
			{
				IndexEntry indexEntry = findEntry(blockNode, key);
				if (indexEntry != null)
				{
					path.addItem(Byte.valueOf(blockNode.getFlag()), blockNode);
					// The node is recorded before descending, and the child is read afresh from
					// storage, not taken from a cache.
					blockNode = readNodeFormat(indexEntry.getBlock());
				}
				else
				{
					break;
				}
			}
			else if (blockNode.getFlag() == 0)
			{
				path.addItem(Byte.valueOf(blockNode.getFlag()), blockNode);
				break;
			}
		}
	}

	/**
	 * A fresh dictionary per call, built from the cached root, with levels from 0 at the leaf up
	 * to the root's level.
	 */
	private Dictionary<Byte, BTreeNode> loadPath(long key)
	{
		Dictionary<Byte, BTreeNode> dictionary = new Dictionary<Byte, BTreeNode>();
		collectPath(rootNode, key, dictionary);
		return dictionary;
	}

	/**
	 * Writes the node to a newly allocated 512-byte page and returns its new reference; the old
	 * page is untouched, so the caller must repoint the parent and queue the old offset.
	 */
	private CipherSession writeNode(BTreeNode node)
	{
		long offset = storage.allocator.allocate(512);
		// The id is the counter's current value; alignCounter then moves the counter on so the
		// next node gets another id.
		CipherSession blockId = new CipherSession(storage.header.getNextBlockId(), offset, storage.header.isLargeFormat());
		alignCounter();
		writer.getBaseStream().seek(offset, 0);
		int entryCount = node.getEntries().size();
		int entryType = 0;
		if (node.getEntries().size() != 0)
		{
			// Padding below is sized by the first entry's type; an empty node counts as type 0.
			entryType = node.getEntries().get_Item(0).getEntryType();
		}

		Iterator<SeekableBlock> iterator = node.getEntries().iterator();
		while (iterator.hasNext())
		{
			SeekableBlock block = iterator.next();
			switch (block.getEntryType())
			{
				// In format 0 this entry is 8 + 8 + 8 + 4 + 4 = 32 bytes, the size the padding
				// rule uses.
				case 1:
					{
						PageWriter pageWriter = (PageWriter) block;
						if (storage.getFormatType() == 0)
						{
							writer.writeUInt64(pageWriter.getHeadRef().getPacked() & 0xFFFFFFFFL);
							writer.writeUInt64(pageWriter.getPrevLink().getRawValue());
							writer.writeUInt64((pageWriter.getNextLink() != null) ? pageWriter.getNextLink().getRawValue() : 0L);
						}
						else
						{
							writer.writeUInt32(pageWriter.getHeadRef().getPacked());
							writer.writeUInt32(pageWriter.getPrevLink().getRawValue());
							writer.writeUInt32(pageWriter.getNextLink().getRawValue());
						}

						writer.writeUInt32(pageWriter.getTailRef().getPacked());
						writer.writeUInt32(0L);
						break;
					}
				// In format 0 an index entry is key, id and offset at 8 bytes each, 24 in all.
				case 0:
					{
						IndexEntry indexEntry = (IndexEntry) block;
						writer.writeUInt64(indexEntry.getStoredOffset());
						if (storage.getFormatType() == 0)
						{
							writer.writeUInt64(indexEntry.getBlock().getBlock().getRawValue());
							writer.writeInt64(indexEntry.getBlock().getOffset());
						}
						else
						{
							writer.writeInt32((int) indexEntry.getBlock().getBlock().getRawValue());
							writer.writeInt32((int) indexEntry.getBlock().getOffset());
						}

						break;
					}
				// In format 0 this entry is 8 + 8 + 2 + 2 + 4 = 24 bytes.
				case 2:
					{
						HeaderBlock headerBlock = (HeaderBlock) block;
						if (storage.getFormatType() == 0)
						{
							writer.writeUInt64(headerBlock.getOffset().getBlock().getAddress());
							writer.writeInt64(headerBlock.getOffset().getOffset());
						}
						else
						{
							writer.writeInt32((int) headerBlock.getOffset().getBlock().getAddress());
							writer.writeInt32((int) headerBlock.getOffset().getOffset());
						}

						writer.writeUInt16(headerBlock.getKind());
						writer.writeUInt16(headerBlock.getCount());
						writer.writeUInt32(0L);
						break;
					}
			}
		}

		// Pad the rest of the entry area with zeros
		int paddingSize = 0;
		// Example in format 0: 20 index entries take 480 bytes, so 8 zero bytes fill the 488-byte
		// area.
		if (storage.getFormatType() == 0)
		{
			if (entryType == 1)
			{
				paddingSize += 488 - entryCount * 32;
			}
			else
			{
				paddingSize += 488 - entryCount * 24;
			}
		}
		else if (entryType == 1)
		{
			paddingSize += 492 - entryCount * 16;
		}
		else
		{
			paddingSize += 492 - entryCount * 12;
		}

		writer.write(new byte[paddingSize]);
		// Counters then padding in format 0, padding then counters otherwise; readNodeFormat
		// accepts both orders.
		if (storage.getFormatType() == 0)
		{
			writer.writeByte(node.getEntryCount());
			writer.writeByte(node.getEntrySize());
			writer.writeByte(node.getHeaderSize());
			writer.writeByte(node.getFlag());
			writer.writeUInt32(0L);
		}
		else
		{
			writer.writeUInt32(0L);
			writer.writeByte(node.getEntryCount());
			writer.writeByte(node.getEntrySize());
			writer.writeByte(node.getHeaderSize());
			writer.writeByte(node.getFlag());
		}

		// Read back what was written so far to compute the trailer checksum
		long headerSize = ((storage.getFormatType() == 0) ? ((long) 496) : ((long) 500));
		// Seeking back 496 or 500 bytes from the current position rereads exactly the entry area
		// and counters just written.
		reader.getBaseStream().seek(-headerSize, 1);
		byte[] headerBytes = reader.readBytes((int) headerSize);
		// Trailer: page flags twice, the fold of offset and id as signature, then the checksum,
		// both checked again by readNodeFormat.
		writer.writeByte((byte) node.getHeader().getFlags());
		writer.writeByte((byte) node.getHeader().getFlags());
		writer.writeUInt16(MapiFilterHelper.foldToInt(offset, blockId.getBlock().getRawValue()));
		writer.writeUInt32(MapiFilterHelper.computeHash(headerBytes));
		// The id is registered with storage and the stream flushed before the reference is
		// returned.
		storage.registerBlockId(blockId.getBlock().getRawValue());
		writer.flush();
		return blockId;
	}

	/**
	 * The header slot follows the cached root's page flags: 129 sets the node tree root, any other
	 * value the block tree root.
	 */
	private void releaseNode(CipherSession blkRef)
	{
		if (rootNode.getHeader().getFlags() == 129)
		{
			storage.header.getRoot().setNodeTreeRef(blkRef);
		}
		else
		{
			storage.header.getRoot().setBlockTreeRef(blkRef);
		}
	}

	/**
	 * True only when the key sits at index 0; false when it sits later or is absent.
	 */
	private boolean isFirstEntry(BTreeNode node, long key)
	{
		for (int i = 0; i < node.getEntries().size(); i++)
		{
			if (node.getEntries().get_Item(i).getKey() == key)
			{
				return i == 0;
			}
		}

		return false;
	}

	// When the removed key is the first one of its nodes, the parent entries take the next key instead.
	private void fixLinks(Dictionary<Byte, BTreeNode> path, long key)
	{
		long nextKey = 0;
		boolean flag = false;
		int level = 0;
		// The first loop climbs from the leaf while the key is the first entry; a node with other
		// entries supplies its second key as the replacement, while a single-entry node passes the
		// search up a level. If the key is not first in the leaf, nothing changes.
		while ((level & 0xFF) < path.size())
		{
			flag = isFirstEntry(path.get_Item(Byte.valueOf((byte) level)), key);
			if (!flag)
			{
				return;
			}

			if (path.get_Item(Byte.valueOf((byte) level)).getEntries().size() != 1)
			{
				nextKey = path.get_Item((byte) level).getEntries().get_Item(1).getKey();
				break;
			}

			level++;
		}

		// The second loop rewrites the matching key in each ancestor, going up only while the
		// rewritten entry was first. Example: leaf 10, 15, 20 under parent 10, 30; removing 10
		// makes the parent 15, 30, and since 10 was first there its own parent is updated too.
		for (byte b = 1; (b & 0xFF) < path.size(); b = (byte)((b & 0xFF) + 1))
		{
			if (!flag)
			{
				return;
			}

			for (int i = 0; i < path.get_Item(b).getEntries().size(); i++)
			{
				if (path.get_Item(b).getEntries().get_Item(i).getKey() == key)
				{
					flag = i == 0;
					path.get_Item(b).getEntries().get_Item(i).setKey(nextKey);
					break;
				}
			}
		}
	}

	/**
	 * Depth-first traversal that reads every child page of each index node, so its cost grows with
	 * the whole tree.
	 */
	private void collectMatches(BTreeNode node, BlockPosition posFilter, short pageTypeFilter, List<BlockPosition> results)
	{
		if (results == null)
		{
			results = new List<BlockPosition>();
		}

		if (node.getHeader().getFlags() == 128)
		{
			throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
		}

		if (node.getEntries().size() == 0)
		{
			return;
		}

		if (node.getHeader().getFlags() == 129)
		{
			if ((node.getFlag() & 0xFF) > 0)
			{
				Iterator<SeekableBlock> iterator = node.getEntries().iterator();
				while (iterator.hasNext())
				{
					IndexEntry indexEntry = (IndexEntry) iterator.next();
					BTreeNode nodeEntry = readNodeFormat(indexEntry.getBlock());
					collectMatches(nodeEntry, posFilter, pageTypeFilter, results);
				}
			}
			else if (node.getFlag() == 0)
			{
				Iterator<SeekableBlock> iterator = node.getEntries().iterator();
				while (iterator.hasNext())
				{
					PageWriter pageWriter = (PageWriter) iterator.next();
					// The head reference's offset serves as the type filter; entries failing it
					// are skipped before the tail check.
					if (pageWriter.getHeadRef().getOffset() != pageTypeFilter)
					{
						continue;
					}

					if (posFilter == null || pageWriter.getTailRef().getPacked() == posFilter.getPacked())
					{
						results.addItem(pageWriter.getHeadRef());
					}
				}
			}
		}
	}

	/**
	 * Finds the entry with the same key rule findChild uses for the page flags, then removes it by
	 * value; the byte counter is read unsigned, so indexes up to 255 are reachable.
	 */
	private void removeEntry(BTreeNode node, long key)
	{
		int index = -1;
		switch (node.getHeader().getFlags())
		{
			case 128:
				for (byte b = 0; (b & 0xFF) < node.getEntries().size(); b = (byte)((b & 0xFF) + 1))
				{
					if (((HeaderBlock) node.getEntries().get_Item(b & 0xFF)).getOffset().getBlock().getAddress() == key)
					{
						index = b & 0xFF;
						break;
					}
				}
				break;

			case 129:
				for (byte b = 0; (b & 0xFF) < node.getEntries().size(); b = (byte)((b & 0xFF) + 1))
				{
					if ((((PageWriter) node.getEntries().get_Item(b & 0xFF)).getHeadRef().getPacked() & 0xFFFFFFFFL) == key)
					{
						index = b & 0xFF;
						break;
					}
				}
				break;
		}

		node.getEntries().removeItem(node.getEntries().get_Item(index));
	}

	/**
	 * Deletes the key from the leaf, then rewrites the path bottom-up as insertBatch does: a node
	 * left empty yields a zero reference instead of a page, and its parent drops the entry that
	 * named it. fixLinks runs first because it needs the key still present to see where it is
	 * first.
	 */
	private void removeFromPath(Dictionary<Byte, BTreeNode> path, long key)
	{
		fixLinks(path, key);
		CipherSession blkRef = null;
		BlockRef ddref = null;
		for (byte b = 0; (b & 0xFF) < path.size(); b = (byte)((b & 0xFF) + 1))
		{
			if (b == 0)
			{
				removeEntry(path.get_Item(b), key);
				// An empty leaf is not written; the zero id and offset tell the level above to
				// drop its entry.
				blkRef = ((((path.get_Item(Byte.valueOf(b))).getEntries().size() != 0)) ? writeNode(path.get_Item(Byte.valueOf(b))) : new CipherSession(0L, 0L, storage.header.isLargeFormat()));
				freedBlocks.addItem(path.get_Item(b).getBlock().getOffset());
			}
			else
			{
				int index = 0;
				boolean flag = false;
				Iterator<SeekableBlock> iterator = path.get_Item(b).getEntries().iterator();
				while (iterator.hasNext())
				{
					IndexEntry indexEntry = (IndexEntry) iterator.next();
					// ddref is the child's old id from its header, the value this parent entry
					// still holds.
					if (indexEntry.getBlock().getBlock().getRawValue() == ddref.getRawValue())
					{
						// An empty child leaves only a null reference, so its entry is dropped
						if (blkRef.getBlock().getAddress() == 0 && blkRef.getOffset() == 0)
						{
							flag = true;
							break;
						}

						((IndexEntry) path.get_Item(b).getEntries().get_Item(index)).setBlock(blkRef);
					}

					index++;
				}

				if (flag)
				{
					// The break left index at the matching entry, so this removes the entry for
					// the emptied child.
					path.get_Item(b).getEntries().removeAt(index);
				}

				blkRef = (((((path.get_Item(Byte.valueOf(b))).getEntries().size() != 0)) ? writeNode(path.get_Item(Byte.valueOf(b))) : new CipherSession(0L, 0L, storage.header.isLargeFormat())));
				freedBlocks.addItem(path.get_Item(b).getBlock().getOffset());
			}

			ddref = path.get_Item(b).getHeader().getStream();
		}

		// rootRef becomes the rewritten root, or the zero reference when the root emptied, and it
		// is reread into rootNode.
		rootRef = blkRef;
		rootNode = readNodeFormat(rootRef);
	}
}
