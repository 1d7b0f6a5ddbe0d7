/*
 * Stores variable-size records in a chain of 8176-byte blocks managed by a BlockWriter, addressing
 * each record by a packed key of slot and block index. Only currentBlock is kept open for appends;
 * when it lacks room it is saved, flagged full in a map slot of block 0 or of a nibble-map block,
 * and replaced by a new block. Other blocks are read and parsed from storage on each getBlock
 * call, and saving the last block reloads currentBlock from the stored image. Block 0's header
 * carries the root id from which readRecord walks properties through PropertyReader2.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

class RecordStore {
	private final BlockPosition node;

	private final BlockWriter storage;

	private BlockRef chain;

	private int blockCount;

	private RecordBlock currentBlock;

	/**
	 * Opens an existing node's store, finding its chain and loading the last block for appends; a
	 * node whose packed value is 0 is rejected.
	 */
	RecordStore(BlockPosition node, BlockWriter storage)
	{
		if ((node.getPacked() & 0xffffffffL) == 0L)
			throw new ArgumentException(
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}));
		if (storage == null)
			throw new ArgumentNullException(
				ResourceDecoder.decodeString(new byte[] {}));
		this.node = node;
		this.storage = storage;
		this.chain = this.storage.findBlockRef(this.node);
		this.currentBlock = this.loadLastBlock();
	}


	/**
	 * Wraps a lone block image with no node or chain; it is parsed as block 0 and blockCount is
	 * set to 1.
	 */
	RecordStore(byte[] temp, BlockWriter storage)
	{
		if (temp == null)
			throw new ArgumentNullException(
				ResourceDecoder.decodeString(new byte[] {}));
		if (storage == null)
			throw new ArgumentNullException(
				ResourceDecoder.decodeString(new byte[] {}));
		this.node = null;
		this.chain = null;
		this.storage = storage;
		this.blockCount = 1;
		this.currentBlock = this.loadBlock(temp, this.chain, 0);
	}

	/**
	 * Opens a store whose chain the caller supplies; node is not checked here and may be null.
	 */
	RecordStore(BlockPosition node, BlockRef chain, BlockWriter storage)
	{
		if (storage == null)
			throw new ArgumentNullException(
				ResourceDecoder.decodeString(new byte[] {}));
		this.node = node;
		this.storage = storage;
		this.chain = chain;
		this.currentBlock = this.loadLastBlock();
	}

	/**
	 * Builds a new store in memory: blockCount goes from 0 to 1 with block 0, and only markers 188
	 * and 124 also get a first record appended.
	 */
	RecordStore(int marker, BlockWriter target)
	{
		if (target == null)
			throw new ArgumentNullException(
				ResourceDecoder.decodeString(new byte[] {}));
		this.node = null;
		this.chain = null;
		this.storage = target;
		this.blockCount = 0;
		this.currentBlock = this.createHeaderBlock(marker);
		if (marker == 188)
			this.initRootRecord();
		else if (marker == 124)
			this.initAltRecord();
	}

	public BlockPosition getNode()
	{
		return node;
	}

	/**
	 * Walks the pairs PropertyReader2 yields for the root id, each value holding a 16-bit type at
	 * 0 and a 32-bit id at 2. combine16 of key and type is compared with recordHint, the first
	 * match is decoded by readValue, and no match gives null.
	 */
	public byte[] readRecord(long recordHint)
	{
		long rootId = this.getRootId();
		PropertyReader2 reader = new PropertyReader2(this, rootId);
		for (IGenericEnumerator<KeyValuePair<Long, byte[]>> iterator = reader.getEntries(); iterator.hasNext(); ) {
			KeyValuePair<Long, byte[]> entry = iterator.next();
			int propKey = ValueConverter.toInt32(entry.getKey());
			int size = BitConverter.toUInt16((entry.getValue()), 0);
			long offset = BitConverter.toUInt32((entry.getValue()), 2);
			long propNumber = MapiFilterHelper.combine16(propKey, size);
			if (recordHint == (propNumber & 0xffffffffL))
				return readValue(size, offset);
		}
		return null;
	}

	/**
	 * A property value of the record tree: held in the id field itself for types of at most 4 bytes, else the id is
	 * a heap id (low 5 bits 0) of a heap record or the id of a subnode of the store's node.
	 */
	private byte[] readValue(int type, long id)
	{
		switch (type)
		{
			case 0x0002:
			case 0x0003:
			case 0x0004:
			case 0x000A:
			case 0x000B:
				// These five types are returned as the 4 bytes of id itself.
				return BitConverter.getBytesUInt32(id);
			default:
				break;
		}
		if ((id & 0x1f) == 0)
		{
			return lookupRecord(id);
		}
		// Any other id names a subnode, which needs a node; without one the result is null.
		return node == null ? null : storage.readSubnode(storage.getSubnodeRoot(node), new BlockPosition(id));
	}

	/**
	 * Returns null for key 0 or for a slot missing from its block. For type code 36 the key is
	 * decoded as a WideBlockKey, then rebuilt as a plain BlockKey to match the keys used in the
	 * entry dictionaries.
	 */
	byte[] lookupRecord(long recordHint)
	{
		if ((recordHint & 0xffffffffL) == 0)
			return null;
		BlockKey reference = this.storage.getHeader().getTypeCode() == 36 ? new WideBlockKey(recordHint) : new BlockKey(recordHint);
		reference = new BlockKey(reference.getSlot(), reference.getBlock());
		// The open block is read from memory since it may hold unsaved entries.
		if (this.currentBlock.getBlockIndex() == reference.getBlock())
			return this.currentBlock.getEntries().get_Item(reference);
		RecordBlock selected = this.getBlock(reference.getBlock() & 0xFFFF);
		return (selected != null) && selected.getEntries().containsKey(reference) ? selected.getEntries().get_Item(reference) : null;
	}

	/**
	 * Returns the packed key of the new record; when the open block lacks room for the record plus
	 * an offset slot, it is first saved padded, flagged full and replaced.
	 */
	long appendRecord(byte[] record)
	{
		if (!this.currentBlock.hasRoomFor(record.length))
		{
			this.saveBlock(this.currentBlock, true);
			this.markBlockFull(this.currentBlock);
			this.currentBlock = allocateBlock();
		}
		return this.currentBlock.addEntry(record);
	}

	boolean writeRecord(long recordId, byte[] payload)
	{
		return writeRecord(recordId, payload, true);
	}

	/**
	 * Replaces a record in place only when the payload fits in its block; otherwise returns false
	 * with nothing changed.
	 */
	boolean writeRecord(long recordId, byte[] payload, boolean preserveIndex)
	{
		BlockKey ref = this.storage.getHeader().getTypeCode() == 36 ? new WideBlockKey(recordId) : new BlockKey(recordId);
		// Edits to the open block stay in memory until flush or a later save; edits to any other
		// block are written back at once, with preserveIndex used as serialize's trailer flag.
		if (this.currentBlock.getBlockIndex() == ref.getBlock())
		{
			if (this.currentBlock.canFit(ref, payload.length))
			{
				this.currentBlock.replaceEntry(ref, payload);
				return true;
			}
		}
		else
		{
			RecordBlock tempContainer = getBlock(ref.getBlock() & 0xFFFF);
			if (tempContainer.canFit(ref, payload.length))
			{
				tempContainer.replaceEntry(ref, payload);
				this.saveBlock(tempContainer, preserveIndex);
				return true;
			}
		}
		return false;
	}

	BlockRef flush()
	{
		// The open block is written unpadded, and reloading afterwards keeps currentBlock in line
		// with storage.
		byte[] bytes = this.currentBlock.serialize(false);
		this.chain = this.storage.writeBlock(this.node, this.chain, this.currentBlock.getChain(), bytes);
		this.currentBlock = this.loadLastBlock();
		return this.chain;
	}

	void release()
	{
		storage.freeBlocks(chain);
	}

	/**
	 * With a single block of index 0 the open block supplies the root id; otherwise block 0 is
	 * read, and the cast relies on block 0 carrying a RootHeader as parseHeader builds it.
	 */
	long getRootId()
	{
		return blockCount == 1 && (currentBlock.getBlockIndex() & 0xFFFF) == 0 ?
				((RootHeader)currentBlock.getHeader()).getRootId() :
				((RootHeader)getBlock(0).getHeader()).getRootId();
	}

	int getSize()
	{
		// Every block but the last counts as a full 8176 bytes, e.g. three blocks with 500 used in
		// the last give 2*8176 + 500 = 16852.
		return (this.blockCount - 1) * 8176 + this.currentBlock.computeUsedSize();
	}

	private RecordBlock allocateBlock()
	{
		// The new index equals the count before it is raised, so indices run 0, 1, 2 with no gaps.
		int blockIndex = this.blockCount;
		// block 8 and every 128th after it carries a nibble map of the following blocks
		BlockHeader hdr;
		if ((blockIndex - 8) % 128 == 0)
		{
			// The value starts at 66, the nibble header's own size, i.e. no entries yet.
			NibbleHeader nibbleHeader = new NibbleHeader(66);
			int idx = 0;
			while (idx < nibbleHeader.getNibbles().length)
			{
				nibbleHeader.getNibbles()[idx] = 0;
				idx += 1;
			}
			hdr = nibbleHeader;
		}
		else
			hdr = new ShortHeader(2);
		OffsetTable offsets = new OffsetTable(0, 0);
		// Offset 0 marks where entries begin, right after the header.
		offsets.getOffsets()[0] = hdr.getHeaderSize();
		this.blockCount += 1;
		return new RecordBlock(null, blockIndex,hdr,  offsets,  new Dictionary<BlockKey, byte[]>());
	}

	/**
	 * Block 0's RootHeader takes the packed key of slot 2 as root id for marker 124 and slot 1
	 * otherwise; its value 12 equals its header size.
	 */
	private RecordBlock createHeaderBlock(int marker)
	{
		BlockKey reference = marker == 124 ? new BlockKey(0x02, 0) : new BlockKey(0x01, 0);
		BlockHeader hdr = new RootHeader(reference.getPacked(), marker,12);
		OffsetTable offsets = new OffsetTable(0, 0);
		offsets.getOffsets()[0] = hdr.getHeaderSize();
		this.blockCount += 1;
		return new RecordBlock(null, 0, hdr, offsets, new Dictionary<BlockKey, byte[]>());
	}

	private void saveBlock(RecordBlock container, boolean trackWrites)
	{
		byte[] image = container.serialize(trackWrites);
		this.chain = this.storage.writeBlock(this.node, this.chain, container.getChain(), image);
		// Saving the last block reloads currentBlock so later appends start from the stored image.
		if ((container.getBlockIndex() & 0xFFFF) == this.blockCount - 1)
			this.currentBlock = this.loadLastBlock();
	}

	// flags the block as full in the map held by block 0 or by its nibble-map block
	private void markBlockFull(RecordBlock container)
	{
		// Blocks 0-7 use block 0's slots, later blocks the map block at 8 + 128*k, e.g. block 140
		// uses block 136, slot 4.
		int index = (container.getBlockIndex() & 0xFFFF) < 8 ? 0 : 8 + 128 * (((container.getBlockIndex() & 0xFFFF) - 8) / 128);
		RecordBlock block = getBlock(index & 0xFFFF);
		if ((index & 0xFFFF) == 0)
		{
			((RootHeader)block.getHeader()).getValues()[(container.getBlockIndex() & 0xFFFF) - (index & 0xFFFF)] = 0xf;
			block.setHeader(block.getHeader());
		}
		else
		{
			((NibbleHeader)block.getHeader()).getNibbles()[(container.getBlockIndex() & 0xFFFF) - (index & 0xFFFF)] = 0xf;
			block.setHeader(block.getHeader());
		}
		this.saveBlock(block, true);
	}

	private RecordBlock loadLastBlock()
	{
		blockCount = storage.getBlockCount(chain) & 0xFFFF;
		return getBlock(blockCount - 1);
	}

	RecordBlock getBlock(int index)
	{
		// A one-block chain is itself the block reference; each call parses a fresh copy, so edits
		// to it are lost unless saved.
		BlockRef ref = blockCount == 1 ? chain : storage.getBlockRef(chain, index);
		byte[] image = storage.readBlock(ref).getData();
		return loadBlock(image, ref, index);
	}

	private RecordBlock loadBlock(byte[] image, BlockRef ref, int index)
	{
		Dictionary<BlockKey, byte[]> containerEntries = new Dictionary<BlockKey, byte[]>();
		BlockHeader hdr = this.parseHeader(image, index);
		// The header value gives the position of the offset table, and entries are cut out as
		// slots 1..count.
		OffsetTable offsets = this.parseOffsets(image, hdr.getValue());
		for (int entry = 1; (entry & 0xFFFF) <= (offsets.getCount() & 0xFFFF); entry += 1)
		{
			BlockKey reference = new BlockKey(entry, index);
			containerEntries.addItem(reference, this.readEntry(image, reference, offsets));
		}
		return new RecordBlock(ref, index, hdr, offsets, containerEntries);
	}

	private BlockHeader parseHeader(byte[] image, int index)
	{
		BlockHeader hdr;
		// Block index alone picks the header type, mirroring allocateBlock: 0, 8 + 128*k, or
		// other.
		if (index == 0)
		{
			hdr = new RootHeader(BitConverter.toUInt32(image, 4), image[3] & 0xFF, BitConverter.toUInt16(image, 0));
			// These four bytes hold block 0's eight slots, read low nibble first to match
			// serialize's packing.
			long raw = BitConverter.toUInt32(image,  8);
			int k = 0;
			while (k < ((RootHeader)hdr).getValues().length)
			{
				((RootHeader)hdr).getValues()[k] = (int)((raw & 0xffffffffL) & 0xFL);
				raw = (((raw & 0xffffffffL)) >> 4);
				k += 1;
			}
		}
		else if (index != 0 && (index - 8) % 128 == 0)
		{
			hdr = new NibbleHeader(BitConverter.toUInt16(image, 0));
			byte[] rawNibbles = new byte[64];
			// The 64 bytes after the value unpack into 128 slots, low nibble to the even slot and
			// high nibble to the odd one.
			ArrayCopy.copyElements(Array.boxing(image), 2, Array.boxing(rawNibbles), 0, Array.boxing(rawNibbles).getLength());
			int cursor = 0;
			int j = 0;
			while (j < rawNibbles.length)
			{
				((NibbleHeader)hdr).getNibbles()[cursor] = (rawNibbles[j] & 0xff) & 0xF;
				rawNibbles[j] = (byte)((rawNibbles[j] & 0xff) >> 4);
				cursor += 1;
				((NibbleHeader)hdr).getNibbles()[cursor] = (rawNibbles[j] & 0xff) & 0xF;
				rawNibbles[j] = (byte)((rawNibbles[j] & 0xff) >> 4);
				cursor += 1;
				j += 1;
			}
		}
		else
		{
			hdr = new ShortHeader(BitConverter.toUInt16(image, 0));
		}
		return hdr;
	}

	private OffsetTable parseOffsets(byte[] image, int offset)
	{
		// A table start past the image, under 4 bytes left, or offsets running past the image all
		// raise FileCorruptedException.
		if ((offset & 0xFFFF) > image.length)
		throw new FileCorruptedException(
				ResourceDecoder.decodeString(new byte[] {}));
		byte[] slice = new byte[image.length - (offset & 0xFFFF)];
		ArrayCopy.copyElements(Array.boxing(image), offset & 0xFFFF, Array.boxing(slice), 0, slice.length);
		if (slice.length < 4)
			throw new FileCorruptedException(
				ResourceDecoder.decodeString(new byte[] {}));
		OffsetTable offsets = new OffsetTable(BitConverter.toUInt16(slice, 2), BitConverter.toUInt16(slice, 0));
		if (4L + (long)offsets.getOffsets().length * 2L > slice.length)
			throw new FileCorruptedException(
				ResourceDecoder.decodeString(new byte[] {}));
		int i = 0;
		while (i < offsets.getOffsets().length)
		{
			offsets.getOffsets()[i] = (BitConverter.toUInt16(slice, 4 + i * 2) & 0xFFFF);
			i += 1;
		}
		return offsets;
	}

	private long getStartOffset(BlockKey reference, OffsetTable offsets)
	{
		return offsets.getOffsets()[(reference.getSlot() & 0xFFFF) - 1];
	}

	private long getEntryLength(BlockKey reference, OffsetTable offsets)
	{
		// Entry n spans offsets[n-1] to offsets[n], e.g. offsets 12, 20, 26 give slot 2 six bytes
		// starting at 20.
		return (offsets.getOffsets()[(reference.getSlot() & 0xFFFF)] & 0xffffffffL) - (offsets.getOffsets()[(reference.getSlot() & 0xFFFF) - 1] & 0xffffffffL);
	}

	private byte[] readEntry(byte[] image, BlockKey reference, OffsetTable offsets)
	{
		if ((reference.getSlot() & 0xFFFF) == 0)
			return null;
		long startOffset = getStartOffset(reference, offsets);
		long dataLength = getEntryLength(reference, offsets);
		// Range checks turn a corrupt offset table into FileCorruptedException before any copy.
		if (startOffset < 0 || startOffset > image.length || dataLength < 0 || dataLength > image.length - startOffset)
			throw new FileCorruptedException(
				ResourceDecoder.decodeString(new byte[] {}));
		byte[] buf = new byte[(int)((dataLength & 0xffffffffL))];
		ArrayCopy.copyElements(Array.boxing(image), (int)((startOffset & 0xffffffffL)), Array.boxing(buf), 0, Array.boxing(buf).getLength());
		return buf;
	}

	
	private void initRootRecord()
	{
		// As the first record it takes slot 1, the root id createHeaderBlock set, and its value
		// field holds the packed key of slot 2.
		byte[] buf = buildRecord(181, (byte)2, (byte)6, (byte)0, new BlockKey(2, 0).getPacked());
		this.appendRecord(buf);
	}

	private void initAltRecord()
	{
		// This record also takes slot 1, while the root id names slot 2; its value field is the
		// constant 0x60.
		byte[] buf = buildRecord(181, (byte)4, (byte)4, (byte)0, 0x60);
		this.appendRecord(buf);
	}

	private byte[] buildRecord(int prefix, byte marker, byte mode, byte extra, long value)
	{
		// Four single bytes, then value as the 4 bytes from BitConverter.getBytesUInt32.
		byte[] record = new byte[8];
		record[0] = (byte)prefix;
		record[1] = marker;
		record[2] = mode;
		record[3] = extra;
		ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesUInt32(value)), 0, Array.boxing(record), 4, 4);
		return record;
	}

	
}
