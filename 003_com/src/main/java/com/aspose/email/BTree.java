package com.aspose.email;

import com.aspose.email.internal.arrays.GcHelper;
import com.aspose.email.system.BitConverter;
import com.aspose.email.internal.parsing.ListNode;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.buffering.FileStreams;
import com.aspose.email.internal.buffering.ReadBuffer;
import com.aspose.email.internal.buffering.WriteBuffer;
import com.aspose.email.internal.compression.CompressionStream;
import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.internal.util.MathHelper;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;
import java.util.Iterator;

class BTree implements IDisposable {
	/**
	 * BlockCache for getting leaf data blocks.
	 */
	private BTreeEditor blockCache;

	/**
	 * BlockCache of node descriptors.
	 */
	private BTreeEditor descriptorCache;

	BTreeAllocator allocator;
	private ReadBuffer reader;
	private WriteBuffer writer;

	/**
	 * The file header read from the start of the stream.
	 */
	FileHeader header;

	OutputStream output;

	/**
	 * This method to create new tree.
	 * 
	 * @param sourceStream
	 *            The source stream to build the tree upon.
	 * @param isANSI
	 *            0 creates the 64-bit layout, 1 the 32-bit layout.
	 */
	public BTree(Stream sourceStream, int isANSI) {
		if (sourceStream == null) {
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		}

		if (sourceStream.canRead() != true) {
			throw new InvalidOperationException(StringDecoder.decodeString(new byte[] {}));
		}

		reader = new ReadBuffer(sourceStream);
		if (sourceStream.canWrite()) {
			writer = new WriteBuffer(sourceStream);
		}

		// header + padding before the second section.
		writeHeader(isANSI);

		writeSection(130, isANSI);
		writeSection(133, isANSI);

		// root and padding
		while (writer.getBaseStream().getPosition() != 0x4200) {
			writer.writeByte((byte) 0);
		}

		writeReserved(isANSI);

		writeSection(132, isANSI);
		writeSection(131, isANSI);

		for (int i = 0; i < 0x3dc0; i++) {
			writer.writeDecimal(Decimal.fromInt(0).getValue());
		}

		incrementChangeCount();
		flushHeader();

		// read back the new header.
		sourceStream.seek(0L, 0);
		header = readHeader();

		// create other objects made from header and stream.
		if (sourceStream.canWrite()) {
			allocator = new BTreeAllocator(this);
		}
		this.blockCache = new BTreeEditor(this, 128);
		this.descriptorCache = new BTreeEditor(this, 129);
	}

	/**
	 * This method to open existing tree.
	 * 
	 * @param sourceStream
	 *            The source stream to read/write.
	 */
	public BTree(Stream sourceStream) {
		try {
			openStreams(sourceStream);
		} catch (RuntimeException e) {
			if (this.reader != null) {
				this.reader.close();
			}
			if (this.writer != null) {
				this.writer.close();
			}
			if (sourceStream != null) {
				sourceStream.dispose();
			}
			this.reader = null;
			this.writer = null;
			throw e;
		}
	}

	/**
	 * Gets the format type.
	 * 
	 * @return The type of loaded PST file
	 */
	int getFormatType() {
		return header.getFormatType();
	}

	/**
	 * Gets the format version.
	 * 
	 * @return The version of loaded PST file
	 */
	int getFormatVersion() {
		return header.getFormatVersion();
	}

	/**
	 * Reads the block data assigned to the NID.
	 * 
	 * @param key
	 *            The NID.
	 * @return A byte array representing the data.
	 */
	byte[] readContent(BlockPosition key) {
		return loadNode(key).readData(this);
	}

	/**
	 * Reads a data block by the BID.
	 * 
	 * @param offset
	 *            The BID.
	 * @return A byte array representing the data.
	 */
	byte[] readBlockContent(FileOffset offset) {
		return loadBlock(offset).readData(this);
	}

	/**
	 * Read data of an entry found in a subnode block.
	 * 
	 * @param offset
	 *            The root block BID.
	 * @param key
	 *            The NID of the entry.
	 * @return The byte array.
	 */
	byte[] readEntryContent(FileOffset offset, BlockPosition key) {
		return readBlockContent(findEntry(offset, key).getDataKey());
	}

	/**
	 * Get matched entry using its NID.
	 * 
	 * @param offset
	 *            Subnode block BID.
	 * @param key
	 *            The NID of the entry.
	 * @return The matching entry.
	 */
	public MapiSubobjectEntry findEntry(FileOffset offset, BlockPosition key) {
		return ((SubnodeTable) loadBlock(offset)).findEntry(key, this);
	}

	/**
	 * Get subnode entry by index.
	 * 
	 * @param offset
	 *            Subnode block BID.
	 * @param index
	 *            Index number.
	 * @return The entry at that index.
	 */
	public MapiSubobjectEntry findEntryAt(FileOffset offset, int index) {
		return ((SubnodeTable) loadBlock(offset)).getEntryAt(index, this);
	}

	/**
	 * Loads the tree node at the key.
	 * 
	 * @param offset
	 *            The key of the block to load.
	 * @return The node object at that BID.
	 */
	InfoHolder loadBlock(FileOffset offset) {
		/* Get the BID's cache descriptor. */
		LeafEntry desc = getBlockDescriptor(offset);

		/* Turn the descriptor into whatever it's supposed to be. */
		return readBlockObject(desc);
	}

	/**
	 * This method is used to enumerate the subnode entries of a node.
	 * 
	 * @param key
	 *            The NID of the node.
	 * @return The entries of the node's subnode block.
	 */
	IGenericList<MapiSubobjectEntry> listEntries(BlockPosition key) {
		/* If there are no entries, return empty list. */
		FileOffset offset = getSubnodeKey(key);
		if (offset.getId() != 0L) {
			return ((SubnodeTable) loadBlock(offset)).getEntries(this);
		}
		return new List<MapiSubobjectEntry>();
	}

	/**
	 * Gets the data block BID of the given NID.
	 * 
	 * @param key
	 *            The NID of the node.
	 * @return The data block BID, or null if the node is unknown.
	 */
	FileOffset getDataKey(BlockPosition key) {
		ItemEntry desc = getNodeDescriptor(key);
		return desc != null ? desc.getDataKey() : null;
	}

	/**
	 * Gets the block index of the subnodes related to the given NID.
	 * 
	 * @param key
	 *            The NID of the data block.
	 * @return The block index of the related NID.
	 */
	FileOffset getSubnodeKey(BlockPosition key) {
		ItemEntry desc = getNodeDescriptor(key);
		return desc != null ? desc.getSubnodeKey() : null;
	}

	/**
	 * Gets the NID for the parent node.
	 * 
	 * @param key
	 *            The NID of the data block.
	 * @return The parent NID of the given data block.
	 */
	BlockPosition getParentId(BlockPosition key) {
		ItemEntry desc = getNodeDescriptor(key);
		return desc != null ? desc.getParentId() : null;
	}

	/**
	 * Gathers the BIDs below the given block.
	 * 
	 * @param offset
	 *            The root block.
	 * @param key
	 *            The NID passed to the block.
	 * @return The list of collected BIDs.
	 */
	IGenericList<FileOffset> collectKeys(FileOffset offset, BlockPosition key) {
		List<FileOffset> list = new List<FileOffset>();
		loadBlock(offset).collectKeys(key, this, list);
		return list;
	}

	/**
	 * Extracts a list of child NID's given a root NID and the block type
	 * 
	 * @param key
	 *            The root NID.
	 * @param blockNodeType
	 *            The type of nodes that need to be collected.
	 * @return A list of NID's that are the direct children of the given root
	 *         NID.
	 */
	IGenericList<BlockPosition> getChildIds(BlockPosition key, short blockNodeType) {
		return descriptorCache.getChildren(key, blockNodeType);
	}

	/**
	 * Particular BID from a block based on index.
	 * 
	 * @param offset
	 *            Block ID.
	 * @param index
	 *            Position of the entry inside the block.
	 * @return BID
	 */
	FileOffset lookupKey(FileOffset offset, int index) {
		return ((CipherBase) loadBlock(offset)).getChildKey(index, this);
	}

	LeafEntry getBlockDescriptor(FileOffset offset) {
		return TypeCasts.safeCast(blockCache.find(offset.getId()), LeafEntry.class);
	}
	
	ItemEntry getNodeDescriptor(BlockPosition key) {
		return TypeCasts.safeCast(descriptorCache.find(key.getId()), ItemEntry.class);
	}

	FileOffset writeContent(byte[] bytes) {
		// Content that does not fit into one block is split over several blocks.
		if (bytes.length > 0x1ff0) {
			if (bytes.length > 8347696) {
				return ChainNode.write(bytes, this).getKey();
			}
			return IndexNode.write(bytes, this).getKey();
		}
		CipherSession blockDesc = writeBlock((byte[]) bytes.clone(), true);
		saveBlockDescriptor(new LeafEntry(blockDesc, bytes.length, 2));
		return blockDesc.getKey();
	}

	KeyValuePair<BlockPosition, FileOffset> writeNodeWithId(byte[] data) {
		IGenericList<MapiSubobjectEntry> entries = new List<MapiSubobjectEntry>();
		MapiSubobjectEntry extEntry = createEntry(data);
		entries.addItem(extEntry);
		FileOffset datakey = writeEntryList(entries, null);
		return new KeyValuePair<BlockPosition, FileOffset>(extEntry.getNodeId(), datakey);
	}

	MapiSubobjectEntry createEntry(byte[] data) {
		if (data == null) {
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		}
		return allocateEntry(writeContent(data), null, (short) 0x1f);
	}

	FileOffset writeEntryList(IGenericList<MapiSubobjectEntry> arrayListEx, BlockPosition parent) {
		CipherSession intkey = writeBlock(new ListNode(arrayListEx));
		if (parent != null) {
			ItemEntry subNodeParent = getNodeDescriptor(parent);
			subNodeParent.setSubnodeKey(intkey.getKey());
			saveDescriptor(subNodeParent);
		}
		return intkey.getKey();
	}

	MapiSubobjectEntry allocateEntry(FileOffset key, FileOffset value, short nid_index) {
		if (key == null) {
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		}
		if (value == null) {
			value = new FileOffset();
		}
		incrementCounter(nid_index);
		BlockPosition nid = createId(nid_index);
		return new MapiSubobjectEntry(nid.getId(), key.getRawValue(), value.getRawValue(), getFormatType());
	}

	void updateContent(byte[] content, BlockPosition key, BlockPosition parent, FileOffset subnodeKey, boolean newNode) {
		if (newNode) {
			ItemEntry old = getNodeDescriptor(key);
			addContent(content, key, parent, subnodeKey);
			freeKeys(old.getDataKey(), old.getSubnodeKey());
		} else {
			setContent(content, key, parent, subnodeKey);
		}
	}

	void setContent(byte[] content, BlockPosition key, BlockPosition parent, FileOffset subnodeKey) {
		addNode(key, writeContent(content), subnodeKey, parent);
	}

	void addContent(byte[] content, BlockPosition key, BlockPosition parent, FileOffset subnodeKey) {
		FileOffset offset = writeContent(content);
		BlockPosition parentNid = parent;
		if (parentNid == null) {
			parentNid = new BlockPosition(0L);
		}
		saveDescriptor(new ItemEntry(key, offset, subnodeKey == null ? 0L : subnodeKey.getId(),
				parentNid, getFormatType()));
	}

	FileOffset replaceBlock(BlockPosition nid, FileOffset bid_old, FileOffset bid_sub, byte[] data) {
		if (bid_old != null)
		{
			CipherBase old = (CipherBase) loadBlock(bid_old);
			return bid_sub != null ? old.replaceWithSubnodes(nid, bid_sub, data, this).getKey()
					: old.replace(nid, data, this).getKey();
		}
		CipherSession nbid = writeBlock(data, true);
		saveBlockDescriptor(new LeafEntry(nbid, data.length, 2));
		return nbid.getKey();
	}

	/** Write any type of block (nodes, blocks) into the PST file. */
	CipherSession writeBlock(InfoHolder obj) {
		CipherSession bidkey = null;
		int blockSize = 0, padding = 0;
		long chk = 0;
		switch (obj.getType()) {
		case 0:
			return writeBlock(((RawNode) obj).getData(), true);

		/* IndexNode blocks */
		case 1:
		{
			IndexNode bl = (IndexNode) obj;
			blockSize = bl.getSize();
			padding = computePadding(blockSize);
			long offset = allocator.allocate(blockSize + padding + 16);
			writer.getBaseStream().seek(offset, 0);
			writer.writeByte(bl.getBlockType());
			writer.writeByte(bl.getLevel());
			writer.writeUInt16(bl.getCount());
			writer.writeUInt32(bl.getTotalSize());
			// and now write all block keys
			for (FileOffset bk : bl.getBlockKeys()) {
				writer.writeUInt64(bk.getId());
			}
			reader.getBaseStream().seek(-blockSize, 1);
			chk = ByteArrayJoiner.computeCrc(reader.readBytes(blockSize));
			bidkey = new CipherSession(header.getNextBlockId() + 2L, offset,
					header.getFormatType());
			break;
		}
		/* Chain blocks */
		case 2: {
			ChainNode bl = (ChainNode) obj;
			blockSize = bl.getSize();
			padding = computePadding(blockSize);
			long offset = allocator.allocate(blockSize + padding + 16);
			writer.getBaseStream().seek(offset, 0);
			writer.writeByte(bl.getBlockType());
			writer.writeByte(bl.getLevel());
			writer.writeUInt16(bl.getCount());
			writer.writeUInt32(bl.getTotalSize());
			// and now write all block keys
			for (FileOffset bk : bl.getBlockKeys()) {
				writer.writeUInt64(bk.getId());
			}
			reader.getBaseStream().seek(-blockSize, 1);
			chk = ByteArrayJoiner.computeCrc(reader.readBytes(blockSize));
			bidkey = new CipherSession(header.getNextBlockId() + 2L, offset,
					header.getFormatType());
			break;
		}
		/* EntryBlock blocks. */
		case 3:
		{
			ListNode bl = (ListNode) obj;
			if(bl.getEntries().size() <= 307)
            {
				blockSize = bl.getSize();
				padding = computePadding(blockSize);
				long offset = allocator.allocate(blockSize + padding + 16);
				writer.getBaseStream().seek(offset, 0);
				writer.writeByte(bl.getBlockType());
				writer.writeByte(bl.getLevel());
				writer.writeUInt16(bl.getEntries().size());
				writer.writeInt32(0);
				// and now serialize all entries
				for (MapiSubobjectEntry bk : bl.getEntries()) {
					writer.writeUInt64(bk.getNodeId().getId() & 0xffffffffL);
					writer.writeUInt64(bk.getDataKey().getRawValue());
					writer.writeUInt64(bk.getSubnodeKey().getRawValue());
				}
				reader.getBaseStream().seek(-blockSize, 1);
				chk = ByteArrayJoiner.computeCrc(reader.readBytes(blockSize));
				bidkey = new CipherSession(header.getNextBlockId() + 2L, offset,
						header.getFormatType());
				break;
            }
            // Too many entries: split into blocks of 307 and write an index block over them.
            IGenericList<ListEntry> entries = new List<ListEntry>();
            int rows = (bl.getEntries().size() / 307) + 1;
            for (int j = 0; j < rows; j++)
            {
                IGenericList<MapiSubobjectEntry> extEntryRow = new List<MapiSubobjectEntry>();
                int count = j == rows-1 ? bl.getEntries().size() - (307 * j) : 307;
                for (int k = j * 307; k < j * 307 + count; k++)
                {
                    extEntryRow.addItem(bl.getEntries().get_Item(k));
                }
                CipherSession blocki = writeBlock(new ListNode(extEntryRow));
                entries.addItem(new ListEntry(bl.getEntries().get_Item(j * 307).getNodeId().getId(), blocki.getKey().getRawValue(), 0));
            }
            ListIndexNode extended = new ListIndexNode(entries);
            return writeBlock(extended);
		}
		/* EntryIndexBlock blocks. */
		case 4:
		{
			ListIndexNode bl = (ListIndexNode) obj;
			blockSize = bl.getSize();
			padding = computePadding(blockSize);
			long offset = allocator.allocate(blockSize + padding + 16);
			writer.getBaseStream().seek(offset, 0);
			writer.writeByte(bl.getBlockType());
			writer.writeByte(bl.getLevel());
			writer.writeUInt16(bl.getEntries().size());
			writer.writeInt32(0);
			// and now serialize all entries
			for (ListEntry bk : bl.getEntries()) {
				writer.writeUInt64(bk.getNodeId().getId() & 0xffffffffL);
				writer.writeUInt64(bk.getBlockKey().getRawValue());
			}
			reader.getBaseStream().seek(-blockSize, 1);
			chk = ByteArrayJoiner.computeCrc(reader.readBytes(blockSize));
			bidkey = new CipherSession(header.getNextBlockId() + 2L, offset,
					header.getFormatType());
			break;
		}
		default:
			break;
		}
		if (bidkey != null) {
			// write padding
			writer.writeBytes(new byte[padding]);
			// write the block trailer
			obj.setTrailer(new ChunkInfo(obj.getSize(),
					ByteArrayJoiner.computeSignature(bidkey.getOffset(), bidkey.getKey()), chk, bidkey.getKey()));
			writer.writeUInt16(obj.getTrailer().getSize());
			writer.writeUInt16(obj.getTrailer().getSignature());
			writer.writeUInt32(obj.getTrailer().getChecksum());
			writeOffset(obj.getTrailer().getBlockKey().getId());
			advanceOffset();
			if (obj.getType() == 3 || obj.getType() == 4) {
				saveBlockDescriptor(new LeafEntry(bidkey, blockSize, 2));
			}
		}
		else
        {  // unknown block type: seek back and blank the area
			writer.seek(-blockSize, 1);
            writer.writeBytes(new byte[blockSize]);
        }
		writer.flush();
		return bidkey;
	}

	CipherSession writeBlock(byte[] bytes, boolean internal) {
		int paddedSize = bytes.length + computePadding(bytes.length) + 16;
		long offset = allocator.allocate(paddedSize);
		writeBlockAt(bytes,
				new CipherSession(header.getNextBlockId(), offset,
						header.getFormatType()), internal);
		FileOffset key = new FileOffset(header.getNextBlockId(), header.getFormatType());
		CipherSession bidkey = new CipherSession(key.getId(),
				offset, header.getFormatType());
		advanceOffset();
		return bidkey;
	}

	void writeBlockAt(byte[] bytes, CipherSession bidkey, boolean internal) {
		FileOffset key = bidkey.getKey();
		long offset = bidkey.getOffset();
		/* Write the block at the desired offset. */
		writer.getBaseStream().seek(offset, 0);
		if (internal) {
			/* Encode the bytes in place. */
			switch (header.getCryptMethod()) {
			case 0x1:
				ByteArrayJoiner.permute(bytes, true);
				break;
			case 0x2:
				ByteArrayJoiner.applyCyclic(bytes, key.getId() & 0xffffffffL);
				break;
			default:
				// do nothing
				break;
			}
		}
		long checksum = ByteArrayJoiner.computeCrc(bytes);
		writer.writeBytes(bytes);
		writer.writeBytes(new byte[computePadding(bytes.length)]);
		// write the block trailer
		writer.writeUInt16(bytes.length);
		writer.writeUInt16(ByteArrayJoiner.computeSignature(offset, key));
		writer.writeUInt32(checksum);
		writeOffset(key.getId());
		writer.flush();
	}

	void relinkNode(BlockPosition key, BlockPosition r) {
		ItemEntry child = getNodeDescriptor(key);
		saveDescriptor(new ItemEntry(child.getNodeId(), child.getDataKey(),
				child.getSubnodeKey().getId(), r, 0));
	}

	void swapNodes(BlockPosition first, BlockPosition second) {
        ItemEntry aProx = getNodeDescriptor(first);
        ItemEntry bProx = getNodeDescriptor(second);

        ItemEntry aClone = new ItemEntry(first, bProx.getDataKey(), bProx.getSubnodeKey().getId(), aProx.getParentId(), getFormatType());
        ItemEntry bClone = new ItemEntry(second, aProx.getDataKey(), aProx.getSubnodeKey().getId(), bProx.getParentId(), getFormatType());
        
        /* Swap the descriptors. */
        saveDescriptor(aClone);
        saveDescriptor(bClone);
	}

	void moveNode(BlockPosition nid_old, BlockPosition nid_new) {
		ItemEntry proxyNew = getNodeDescriptor(nid_old);
		ItemEntry proxyOld = getNodeDescriptor(nid_new);
		LeafEntry raw = getBlockDescriptor(proxyOld.getDataKey());
		// create new proxy
		ItemEntry proxy = new ItemEntry(nid_old,
				raw.getBlockRef().getKey(), proxyOld.getSubnodeKey().getId(), proxyNew.getParentId(),
				getFormatType());
		saveDescriptor(proxy);
		/* The data block is now shared, so raise its reference count. */
		incrementRefCount(raw);
	}

	/**
	 * Creates a new node of the given type that shares the data block of an
	 * existing node.
	 * 
	 * @param nidIndex
	 *            Counter index used for the new NID.
	 * @param parent
	 *            Parent NID of the new node.
	 * @param subnodes
	 *            Subnode BID of the new node.
	 * @param sourceNid
	 *            NID of the node whose data block is shared.
	 */
	void updateBlock(short nidIndex, long parent, long subnodes, long sourceNid) {
		incrementCounter(nidIndex);
		updateEntry(sourceNid, createId(nidIndex).getId(), parent, subnodes);
	}

	void updateEntry(long sourceNid, long newNid, long parent, long subnodes) {
		LeafEntry oldRaw = getBlockDescriptor(getNodeDescriptor(new BlockPosition(sourceNid)).getDataKey());
		writeDescriptorNode(new ItemEntry(newNid,
				oldRaw.getBlockRef().getKey().getId(), subnodes, parent,
				header.getFormatType()));
		incrementRefCount(oldRaw);
	}

	BlockPosition createNode(FileOffset bid, short nid_index, BlockPosition parent, long subnodes) {
		incrementCounter(nid_index);
		BlockPosition new_nid = createId(nid_index);
		writeDescriptorNode(new ItemEntry(new_nid, bid, subnodes,
				parent, header.getFormatType()));
		return new_nid;
	}

	void updateNodeKeys(BlockPosition key, FileOffset data, FileOffset subnodes) {
		LeafEntry value = getBlockDescriptor(data);
		ItemEntry proxy = getNodeDescriptor(key);
		// Point the node to the new data and subnode blocks, then release the
		// old data block.
		LeafEntry oldraw = getBlockDescriptor(proxy.getDataKey());
		proxy.setDataKey(value.getBlockRef().getKey());
		proxy.setSubnodeKey(subnodes);
		saveDescriptor(proxy);
		tryCompact(oldraw, oldraw.getSize(),
				computePadding(oldraw.getSize() & 0xffff));
	}

	void addNode(BlockPosition key, FileOffset data, FileOffset subnodes, BlockPosition parent) {
		FileOffset offset = data;
		if (offset == null) {
			offset = new FileOffset(0L, getFormatType());
		}
		BlockPosition parentNid = parent;
		if (parentNid == null) {
			parentNid = new BlockPosition(0L);
		}
		writeDescriptorNode(new ItemEntry(key, offset, subnodes == null ? 0L
				: subnodes.getId(), parentNid,
				getFormatType()));
	}

	void removeNode(BlockPosition key) {
		/* First remove blocks from disk. */
		ItemEntry kvp = getNodeDescriptor(key);
		freeKeys(kvp.getDataKey(), kvp.getSubnodeKey());
		cacheDescriptor(key.getId());
	}

	void writeEntry(MapiSubobjectEntry value) {
		freeKeys(value.getDataKey(), value.getSubnodeKey());
	}

	void updateNodeBlock(BlockPosition key, LeafEntry value) {
		ItemEntry proxy = getNodeDescriptor(key);

		LeafEntry oldraw = getBlockDescriptor(proxy.getDataKey());
		// Update proxy, then release the old block descriptor
		proxy.setDataKey(value.getBlockRef().getKey());
		saveDescriptor(proxy);
		updateBlockRef(oldraw, value);
	}

	void setNodeBlock(BlockPosition key, LeafEntry value) {
		/* Update proxy, create new descriptor for new raw. */
		ItemEntry kvp = getNodeDescriptor(key);
		kvp.setDataKey(value.getBlockRef().getKey());
		saveDescriptor(kvp);
		saveBlockDescriptor(value);
	}

	void updateBlockRef(LeafEntry oldraw, LeafEntry value) {
		/* Release the old block, then register the new descriptor. */
		tryCompact(oldraw, oldraw.getSize(),
				computePadding(oldraw.getSize() & 0xffff));

		value.setRefCount(2);
		saveBlockDescriptor(value);
	}

	void saveDescriptor(ItemEntry desc) {
		descriptorCache.update(desc);
		descriptorCache.commit();
	}

	void saveBlockDescriptor(LeafEntry desc) {
		blockCache.add(desc);
		blockCache.commit();
	}

	/**
	 * Replaces an entry of the subnode block belonging to the given node.
	 * 
	 * @param entries
	 *            The entries passed to the subnode block.
	 * @param data
	 *            The new data BID of the entry.
	 * @param key
	 *            The NID of the node owning the subnode block.
	 * @param entryId
	 *            The NID of the entry to replace.
	 */
	void updateEntries(IGenericList<MapiSubobjectEntry> entries, FileOffset data, BlockPosition key, BlockPosition entryId) {
		LeafEntry desc = getBlockDescriptor(getNodeDescriptor(key).getSubnodeKey());
		SubnodeTable table = (SubnodeTable) readBlockObject(desc);
		MapiSubobjectEntry entry = table.findEntry(entryId, this);
		table.updateEntry(key, desc, new MapiSubobjectEntry(entry.getNodeId().getId(), data.getRawValue(),
				entry.getSubnodeKey().getRawValue(), getFormatType()), entries, this);
	}

	FileHeader getHeader() {
		return header;
	}

	/**
	 * Writes the header fields back to the stream and updates both header
	 * checksums.
	 */
	void flushHeader() {
		if (header != null) {
			reader.getBaseStream().seek(40L, 0);
			writer.writeUInt32(header.getUnique());
			writer.seek(header.getNextBlockIdOffset(), 0);
			writeOffset(header.getNextBlockId());
			writer.getBaseStream().seek(header.getAMapLastOffset(), 0);
			writer.writeUInt64(header.getRoot().getAMapLast());
			writer.getBaseStream().seek(header.getAMapFreeOffset(), 0);
			writer.writeUInt64(header.getRoot().getAMapFree());
			writer.getBaseStream().seek(header.getFileEofOffset(), 0);
			writer.writeUInt64(header.getRoot().getFileEof());
			writer.getBaseStream().seek(header.getFreeSizeOffset(), 0);
			writer.writeUInt64(header.getRoot().getFreeSizePosition());
			writer.seek(header.getNextPageIdOffset(), 0);
			writeOffset(header.getNextPageId());
			writer.seek(header.getNodeTreeRefOffset(), 0);
			writeBlockRef(header.getRoot().getNodeTreeRef());
			writer.seek(header.getBlockTreeRefOffset(), 0);
			writeBlockRef(header.getRoot().getBlockTreeRef());
			Iterator iterator = com.aspose.email.system.Enum.getValues(TypeCasts.toType(NodeIdType.class))
					.iterator();
			while (iterator.hasNext()) {
				long longValue = (Long) iterator.next();
				writer.seek(header.getNodeCountersOffset() + 4 * (int) longValue, 0);
				writer.writeUInt32(header.getNodeCounters()[(int) longValue]);
			}
		}
		flushAllocator();
		reader.getBaseStream().seek(8L, 0);
		long headerCrc = ByteArrayJoiner.computeCrc(reader.readBytes(471));
		writer.seek(4, 0);
		writer.writeUInt32(headerCrc);
		writer.flush();
		reader.getBaseStream().seek(8L, 0);
		long fullCrc = ByteArrayJoiner.computeCrc(reader.readBytes(516));
		writer.seek(524, 0);
		writer.writeUInt32(fullCrc);
		writer.flush();
	}

	void incrementChangeCount() {
		if (header != null) {
			header.setUnique(header.getUnique() + 1L);
		}
	}

	void incrementCounter(short index) {
		header.getNodeCounters()[index] += 1L;
	}

	@Override
	public void dispose() {
		closeFile(true);
		GcHelper.suppressFinalize(this);
	}

	/** Copies the whole underlying stream into the file at the given path. */
	void saveTo(String path) {
		FileStream stream = FileStreams.create(path);
		try {
			byte[] buffer = new byte[8192];
			reader.getBaseStream().seek(0L, 0);
			int read;
			while ((read = reader.getBaseStream().read(buffer, 0, buffer.length)) > 0) {
				stream.write(buffer, 0, read);
			}
		} finally {
			if (stream != null) {
				stream.dispose();
			}
		}
	}

	void writeClientVersion() {
		if (header.getFileVersion() == 36) {
			throw new NotImplementedException();
		}
		writer.seek(8, 0);
		writer.writeUInt16(19795);
		header.setClientMagic(19795);
		writer.seek(2, 1);
		writer.writeUInt16(19);
		header.setClientVersion(19);
	}

	int getEntryCount(FileOffset offset) {
		return ((CipherBase) loadBlock(offset)).getCount(this);
	}

	BlockPosition createId(short index) {
		return new BlockPosition(index, header.getNodeCounters()[index]);
	}

	/** Loads a block and removes it from disk. */
	void freeBlock(FileOffset key)
	{
	    InfoHolder data = loadBlock(key);
	    data.release(this);
	}
	
	void releaseBlock(FileOffset key) {
			LeafEntry desc = getBlockDescriptor(key);
			if (desc != null) {
				InfoHolder data = readBlockObject(desc);
				this.tryCompact(desc, data.getTrailer().getSize(),
						data.getPadding());
			}
	}

	/**
	 * Releases a block. While it is still shared only its reference count is
	 * lowered; otherwise its descriptor is removed and its space is returned
	 * to the allocator.
	 * 
	 * @param oldrawdesc
	 *            The descriptor of the block.
	 * @param assignedSize
	 *            The size of the block data.
	 * @param padding
	 *            The padding after the block data.
	 * @return True if the space was freed. Otherwise false.
	 */
	boolean tryCompact(LeafEntry oldrawdesc, int assignedSize, int padding) {
		if ((oldrawdesc.getRefCount() & 0xffff) > 2) {
			decrementRefCount(oldrawdesc);
			return false;
		}
		cacheBlock(oldrawdesc.getBlockRef().getKey().getId());
		this.allocator.free((assignedSize & 0xffff) + padding + 16,
				oldrawdesc.getBlockRef().getOffset());
		return true;
	}

	private void flushAllocator() {
		if (allocator != null){
			allocator.flush();
		}
	}

	/**
	 * Computes padding so that the block plus its 16-byte trailer ends on a
	 * multiple of 64.
	 * 
	 * @param size
	 *            The size of the block to align with padding.
	 * @return The padding required to get to the next multiple of 64.
	 */
	private static int computePadding(int size) {
		int total = size + 16;
		return Decimal.toInt(Decimal.multiply(MathHelper.ceiling(Decimal.divide(Decimal.fromInt(total),
				new Decimal(StringDecoder.decodeString(new byte[] {}))).getValue()), Decimal.fromInt(64))) - total;
	}

	private void closeFile(boolean commit) {
		if (commit) {
			if (writer != null && output != null) {
				writer.flush();
				StreamCopier.copy(writer.getBaseStream(), output);
			}
			if (reader != null) {
				reader.close();
			}
			if (writer != null) {
				writer.close();
			}
		}
		reader = null;
		writer = null;
	}

	final ReadBuffer getReader() {
		return reader;
	}

	final WriteBuffer getWriter() {
		return writer;
	}

	/**
	 * Opens internal streams.
	 * 
	 * @param sourceStream
	 *            The stream to read and write.
	 */
	private void openStreams(Stream sourceStream) {
		if (sourceStream == null) {
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		}
		if (sourceStream.canRead() != true) {
			throw new InvalidOperationException(StringDecoder.decodeString(new byte[] {}));
		}

		if (reader == null)
			reader = new ReadBuffer(sourceStream);

		if (sourceStream.canWrite()) {
			if (writer == null)
				writer = new WriteBuffer(sourceStream);
		}

		// read the header from the stream.
		header = readHeader();

		// initialize all members.
		blockCache = new BTreeEditor(this, header.getRoot().getBlockTreeRef());
		descriptorCache = new BTreeEditor(this, header.getRoot().getNodeTreeRef());

		if (sourceStream.canWrite()) {
			allocator = new BTreeAllocator(this);
		}
	}

	/**
	 * Writes the reserved area that follows the first pages of a new file.
	 */
	private void writeReserved(int isANSI) {
		writer.writeByte((byte) 0);
		writer.writeByte((byte) 0x1);
		writer.writeUInt16(0);
		writer.writeInt32(1);
		int data = isANSI == 0 ? 0x77 : 0x78;
		for (int i = 0; i < data; i++) {
			if (i == 0) {
				writer.writeUInt32(0xF8000000L);
			} else {
				writer.writeInt32(0);
			}
		}
		writer.writeBytes(new byte[12]);
		writer.writeByte((byte) 0x86);
		writer.writeByte((byte) 0x86);
		writer.writeUInt16(0);
		writer.writeInt32(0);
		if (isANSI == 0) {
			writer.writeUInt64(0x4200);
		} else {
			writer.writeUInt32(0x4200);
		}
	}

	/**
	 * Writes a section page of the given type.
	 */
	private void writeSection(int id, int isANSI) {
		long pos = writer.getBaseStream().getPosition(); // Save current position.
		byte[] data = new byte[496];

		if (id == 0x84) {
			data[0] = (byte) 0xff;
			data[1] = (byte) 0xff;
			if (header != null) {
				header.getRoot().setAMapFree(header.getRoot().getAMapLast() - 0x200);
			}
		}

		if (id == 0x83) {
			for (int i = 0; i < data.length; i++) {
				data[i] = (byte) 0xff;
			}
			if (header != null) {
				header.getRoot().setAMapFree(header.getRoot().getAMapLast() - 0x200);
			}
		}
		if (isANSI == 1) {
			data = ByteArrayJoiner.concat(new byte[4], data);
		}

		// write data and update
		long checksum = ByteArrayJoiner.computeCrc(data);
		writer.writeBytes(data);
		writer.writeByte((byte) id); // first
		writer.writeByte((byte) id); // second
		writer.writeUInt16(0); // reserved
		writer.writeUInt32(checksum);
		if (isANSI == 0) {
			writer.writeUInt64(pos);
		} else {
			writer.writeUInt32(pos);
		}
	}

	/**
	 * Write the root data.
	 */
	private void writeRootFields(int isANSI) {
		writer.writeInt32(0);
		if (isANSI == 0) {
			writer.writeUInt64(0x42400);
			writer.writeUInt64(0x4400);
			writer.writeUInt64(0x3dc00);
			writer.writeUInt64(0);
			writer.writeDecimal(Decimal.fromInt(0).getValue());
			writer.writeDecimal(Decimal.fromInt(0).getValue());
		} else {
			writer.writeUInt32(0x42400);
			writer.writeUInt32(0x4400);
			writer.writeUInt32(0x3af80);
			writer.writeUInt32(0);
			writer.writeUInt64(0);
			writer.writeUInt64(0);
		}
		writer.writeByte((byte) 0x2);
		writer.writeByte((byte) 0);
		writer.writeUInt16(0);
	}

	/**
	 * Writes the PST header.
	 */
	private void writeHeader(int isANSI) {
		if (writer.getBaseStream().getPosition() != 0) {
			writer.seek(0, 0);
		}
		writer.writeInt32(1313096225); // signature
		writer.writeInt32(0); // CRC checksum (field overwritten later)
		writer.writeUInt16(19795);
		writer.writeUInt16(isANSI == 0 ? 0x17 : 0x0f); // file version
		writer.writeUInt16(19); // client version
		writer.writeByte((byte) 0x1);
		writer.writeByte((byte) 0x1);
		writer.writeUInt64(0);
		if (isANSI == 0) {
			writer.writeUInt64(0x100000004L);
			writer.writeUInt64(2L);
		} else {
			writer.writeUInt32(4L);
			writer.writeUInt32(2L);
		}
		writer.writeInt32(0);
		// initial node counters
		for (int i = 0; i < 32; i++) {
			switch (i) {
			case 3:
				writer.writeInt32(0x4000);
				break;
			case 4:
				writer.writeInt32(0x10000);
				break;
			case 8:
				writer.writeInt32(0x8000);
				break;
			default:
				writer.writeInt32(0x400);
				break;
			}
		}

		if (isANSI == 0) {
			writer.writeInt64(0L);
		}

		writeRootFields(isANSI);

		if (isANSI == 0) {
			writer.writeInt32(0);
		}

		for (int i = 0; i < 64; i++)
			writer.writeUInt32(0xFFFFFFFFL);

		writer.writeByte((byte) 0x80);
		writer.writeByte((byte) 0x1); // crypt type
		writer.writeUInt16(0);
		if (isANSI == 0) {
			writer.writeUInt64(4);
			writer.writeInt32(0);
		} else {
			writer.writeInt64(0L);
			writer.writeInt32(0);
		}
		for (int i = 0; i < 9; i++)
			writer.writeInt32(0);
	}

	/**
	 * Used to load the header from the stream.
	 * 
	 * @return A FileHeader object representing the loaded header.
	 */
	private FileHeader readHeader() {
		FileHeader header = new FileHeader();
		header.setFormatType(reader.readUInt32());
		header.setFileVersion(reader.readUInt32());
		header.setClientMagic(reader.readUInt16());
		header.setVersionCode(reader.readUInt16());
		header.setClientVersion(reader.readUInt16());
		header.setPlatformCreate(reader.readByte());
		header.setPlatformAccess(reader.readByte());
		reader.readUInt32();

		reader.readUInt32();
		if (header.getFormatType() == 0) {
			header.setUnusedBlockId(reader.readUInt64());
		} else {
			header.setNextBlockId(reader.readUInt32());
		}
		header.setNextPageId(header.getFormatType() == 0 ? reader.readUInt64() : (reader.readUInt32() & 0xffffffffL));
		header.setUnique(reader.readUInt32());
		header.setNodeCounters(new long[32]);
		for (int i = 0; i < 32; i++) {
			header.getNodeCounters()[i] = reader.readUInt32();
		}
		if (header.getFormatType() == 0) {
			reader.readUInt64();
			header.setRoot(readSectionInfo(header.getFormatType()));

			header.setAlignment(reader.readUInt32());
			reader.readBytes(128);
			reader.readBytes(128);
			header.setSentinel(reader.readByte());
			header.setCryptMethod(reader.readByte() & 0xff);
			reader.readUInt16();
			header.setNextBlockId(reader.readUInt64());
			header.setFullCrc(reader.readUInt32());

			reader.readBytes(3);
			reader.readByte();
			reader.readBytes(32);
		} else {
			header.setRoot(readSectionInfo(header.getFormatType()));

			reader.readBytes(128);
			reader.readBytes(128);
			header.setSentinel(reader.readByte());
			header.setCryptMethod(reader.readByte() & 0xff);
			reader.readUInt16();
			reader.readUInt16();

			reader.readBytes(8);
			reader.readUInt32();

			reader.readBytes(3);
			reader.readByte();
			reader.readBytes(32);
		}

		long pos = reader.getBaseStream().getPosition(); // Save current position.
		if (header.verifyChecksum(reader) == false)
			throw new com.aspose.email.system.exceptions.Exception(StringDecoder.decodeString(new byte[] {}));
		reader.getBaseStream().seek(pos, 0);

		return header;
	}

	/**
	 * Reads a block id. In the 64-bit layout it is 8 bytes long, otherwise 4.
	 * 
	 * @return The read block id.
	 */
	private FileOffset readKey() {
		return new FileOffset(readFileOffset(), header.getFormatType());
	}

	private long readFileOffset() {
		return header.getFormatType() == 0 ? reader.readUInt64()
				: (reader.readUInt32() & 0xffffffffL);
	}

	/**
	 * This method reads the root section in the header.
	 * 
	 * @param isANSI
	 *            Indicates the format of the PST file.
	 * @return A RootInfo object with data read from stream.
	 */
	private RootInfo readSectionInfo(int isANSI) {
		RootInfo section = new RootInfo();
		reader.readUInt32();
		section.setFileEof(isANSI == 0 ? reader.readUInt64() : (reader.readUInt32() & 0xffffffffL));
		section.setAMapLast(isANSI == 0 ? reader.readUInt64() : (reader.readUInt32() & 0xffffffffL));
		section.setFreeSizePosition(reader.getBaseStream().getPosition());
		section.setAMapFree(isANSI == 0 ? reader.readUInt64() : (reader.readUInt32() & 0xffffffffL));
		section.setPMapFree(isANSI == 0 ? reader.readUInt64() : (reader.readUInt32() & 0xffffffffL));
		long cb = isANSI == 0 ? reader.readUInt64() : (reader.readUInt32() & 0xffffffffL);
		long pos = isANSI == 0 ? reader.readInt64()
				: reader.readInt32();
		section.setBlockTreeRef(new CipherSession(cb, pos, isANSI));
		cb = isANSI == 0 ? reader.readUInt64() : (reader.readUInt32() & 0xffffffffL);
		pos = isANSI == 0 ? reader.readInt64() : reader.readInt32();
		section.setNodeTreeRef(new CipherSession(cb, pos, isANSI));
		section.setValidFlagPosition(reader.getBaseStream().getPosition());
		section.setAMapValid(reader.readByte() & 0xff);
		reader.readByte();
		reader.readUInt16();
		return section;
	}

	/**
	 * Reads the layout fields at the end of a page.
	 * 
	 * @return A PageLayout object representing the structure of block.
	 */
	final PageLayout readFooter() {
		PageLayout structure = new PageLayout();
		structure.setBlockType(reader.readByte() & 0xff);
		reader.readByte();
		structure.setEntryCount(reader.readUInt16());
		if (header.getFormatType() == 0) {
			structure.setChecksum(reader.readUInt32());
			structure.setBlockKey(readKey());
		} else {
			structure.setBlockKey(readKey());
			structure.setChecksum(reader.readUInt32());
		}
		return structure;
	}

	/**
	 * Used to read the trailer of the block.
	 * 
	 * @return The trailer information from the tree node.
	 */
	private ChunkInfo readTrailer() {
		int blocktype = reader.readUInt16();
		int blockIndex = reader.readUInt16();
		long chk = 0;
		FileOffset bid = null;
		if (header.getFormatType() == 0) {
			chk = reader.readUInt32();
			bid = readKey();
		} else {
			bid = readKey();
			chk = reader.readUInt32();
		}
		return new ChunkInfo(blocktype, blockIndex, chk, bid);
	}

	/**
	 * Reads a raw data block.
	 * 
	 * @param ref
	 *            The descriptor of the block.
	 * @return The raw node.
	 */
	private RawNode readBlock(LeafEntry ref) {
		byte[] buffer = reader.readBytes(ref.getSize() & 0xffff);
		// Deobfuscating is done here.
		if (header.getCryptMethod() == 1) {
			ByteArrayJoiner.permute(buffer, false);
		} else if (header.getCryptMethod() == 2) {
			ByteArrayJoiner.applyCyclic(buffer, ref.getBlockRef().getKey().getId() & 0xffffffffL);
		}
		int padsize = 0;
		int index = 16;
		if (getFormatType() == 0) {
			if (((ref.getSize() & 0xffff) + index) % 64 != 0) {
				padsize = (((ref.getSize() & 0xffff) + index) / 64 + 1) * 64
						- ((ref.getSize() & 0xffff) + index);
			}
		} else {
			index = 12;
			if (((ref.getSize() & 0xffff) + index) % 64 != 0) {
				padsize = (((ref.getSize() & 0xffff) + index) / 64 + 1) * 64
						- ((ref.getSize() & 0xffff) + index);
			}
		}
		reader.readBytes(padsize); // skip padding to the 64-byte boundary
		ChunkInfo chunk = readTrailer();
		return new RawNode(buffer, padsize, chunk);
	}

	/**
	 * Decompresses block data.
	 * 
	 * @param input
	 *            The compressed data.
	 * @param rawSize
	 *            The size of the output data.
	 * @return The decompressed data.
	 */
	private byte[] decompress(byte[] input, int rawSize)
	{
		MemoryStream originalS = new MemoryStream(input);
		try {
			CompressionStream deflateStream = new CompressionStream(originalS,
					0x1, true);
			try {
				byte[] output = new byte[rawSize];
				deflateStream.read(output, 0, output.length);
				return output;
			} finally {
				if (deflateStream != null)
					deflateStream.dispose();
			}

		} finally {
			if (originalS != null)
				originalS.dispose();
		}
	}

	/**
	 * Loads the data block of a node.
	 * 
	 * @param key
	 *            The NID of the item to open.
	 * @return The block object of the node's data.
	 */
	private InfoHolder loadNode(BlockPosition key) {
		/* Turn the descriptor object into an actual node. */
		return loadBlock(getNodeDescriptor(key).getDataKey());
	}

	/**
	 * Read Block type 1,1
	 * 
	 * @param ref
	 * @param data
	 * @return IndexNode
	 */
	private IndexNode readRecordBlock(LeafEntry ref, byte[] data) {

		IndexNode block = new IndexNode();

		block.setCount(BitConverter.toUInt16(data, 2));
		block.setTotalSize(BitConverter.toUInt32(data, 4));

		if (header.getFormatType() == 0) {
			checkEntryBounds(data, 8, block.getCount(), 8);
			for (int j = 0; j < block.getCount(); j++) {
				block.getBlockKeys().addItem(
						new FileOffset(BitConverter.toUInt64(data,
								8 + j * 8), 0));
			}
		} else if (header.getFormatType() == 1) {
			checkEntryBounds(data, 8, block.getCount(), 4);
			for (int j = 0; j < block.getCount(); j++) {
				block.getBlockKeys().addItem(
						new FileOffset(BitConverter.toUInt32(data, 8 + j
								* 4), 1));
			}
		}
		block.setPadding(computeBlockPadding(ref));
		reader.readBytes(block.getPadding());
		block.setTrailer(readTrailer());
		return block;
	}

	/**
	 * Read Block type 1, 2
	 * 
	 * @param ref
	 * @param data
	 * @return ChainNode
	 */
	private ChainNode readExtendedBlock(LeafEntry ref, byte[] data) {

		ChainNode block = new ChainNode();

		block.setCount(BitConverter.toUInt16(data, 2));
		block.setTotalSize(BitConverter.toUInt32(data, 4));

		if (header.getFormatType() == 0) {
			checkEntryBounds(data, 8, block.getCount(), 8);
			for (int j = 0; j < block.getCount(); j++) {
				block.getBlockKeys().addItem(
						new FileOffset(BitConverter.toUInt64(data,
								8 + j * 8), 0));
			}
		} else if (header.getFormatType() == 1) {
			checkEntryBounds(data, 8, block.getCount(), 4);
			for (int j = 0; j < block.getCount(); j++) {
				block.getBlockKeys()
						.addItem(
								new FileOffset(BitConverter.toUInt32(
										data, 8 + j * 4), 1));
			}
		}
		block.setPadding(computeBlockPadding(ref));
		reader.readBytes(block.getPadding());
		block.setTrailer(readTrailer());
		return block;
	}

	/**
	 * Ensures that the given number of entries of the given size, starting at
	 * the given offset, lie within the block data.
	 */
	private static void checkEntryBounds(byte[] data, int offset, long count, int entrySize) {
		if (count < 0 || offset + count * entrySize > data.length) {
			throw new com.aspose.email.system.exceptions.Exception(StringDecoder.decodeString(new byte[] {}));
		}
	}

	/**
	 * Computes the padding after a block: compact blocks align to 512 bytes,
	 * others to 64 bytes.
	 * 
	 * @param ref
	 * @return
	 */
	private int computeBlockPadding(LeafEntry ref) {
		int nodN = 16;
		int padval = 8;
		CompactLeafEntry compact = TypeCasts.safeCast(ref,
				CompactLeafEntry.class);
		if (compact == null) {
			if (((ref.getSize() & 0xffff) + nodN) % 64 != 0) {
				return (((ref.getSize() & 0xffff) + nodN) / 64 + 1) * 64
						- ((ref.getSize() & 0xffff) + nodN);
			}
		} else if (((ref.getSize() & 0xffff) + nodN + padval) % 512 != 0) {
			return (((ref.getSize() & 0xffff) + nodN + padval) / 512 + 1)
					* 512 - ((ref.getSize() & 0xffff) + nodN + padval);
		}
		return 0;
	}

	/**
	 * Read Block type 2, 0
	 * 
	 * @param ref
	 * @param data
	 * @return ListNode
	 */
	private ListNode readEntryBlock(LeafEntry ref, byte[] data) {
		ListNode block = new ListNode();
		block.setCount(BitConverter.toUInt16(data, 2));

		if (header.getFormatType() == 0) {
			checkEntryBounds(data, 8, block.getCount(), 24);
			for (int j = 0; j < block.getCount(); j++) {
				int pos = j * 24; // j * size of all fields 8 + 8 + 8
				long attributeId = BitConverter.toUInt32(data, 8 + pos);
				long d = BitConverter.toUInt64(data, 16 + pos);
				long c = BitConverter.toUInt64(data, 24 + pos);
				block.addEntry(new MapiSubobjectEntry(attributeId, d, c, 0));
			}
		} else if (header.getFormatType() == 1) {
			checkEntryBounds(data, 4, block.getCount(), 12);
			for (int j = 0; j < block.getCount(); j++) {
				int pos = j * 12;
				long attributeId = BitConverter.toUInt32(data, 4 + pos);
				long d = BitConverter.toUInt32(data, 8 + pos);
				long c = BitConverter.toUInt32(data, 12 + pos);
				block.addEntry(new MapiSubobjectEntry(attributeId, d, c, 1));
			}
		}
		block.setPadding(computeBlockPadding(ref));
		reader.readBytes(block.getPadding());
		block.setTrailer(readTrailer());
		return block;
	}

	/**
	 * Read Block type 2, 1
	 * 
	 * @param ref
	 * @param data
	 * @return ListIndexNode
	 */
	private ListIndexNode readSubnodeBlock(LeafEntry ref, byte[] data) {
		ListIndexNode block = new ListIndexNode();

		block.setCount(BitConverter.toUInt16(data, 2));
		if (header.getFormatType() == 0) {
			checkEntryBounds(data, 8, block.getCount(), 16);
		} else {
			checkEntryBounds(data, 4, block.getCount(), 8);
		}
		for (int j = 0; j < block.getCount(); j++) {
			long bid;
			long size;
			if (header.getFormatType() == 0) {
				int pos = j * 16;
				bid = BitConverter.toUInt32(data, 8 + pos);
				size = BitConverter.toUInt64(data, 8 + 8 + pos);
			} else {
				int pos = j * 8;
				bid = BitConverter.toUInt32(data, 4 + pos);
				size = BitConverter.toUInt32(data, 4 + 4 + pos);
			}
			block.addEntry(new ListEntry(bid, size, header.getFormatType()));
		}
		block.setPadding(computeBlockPadding(ref));
		reader.readBytes(block.getPadding());
		block.setTrailer(readTrailer());
		return block;
	}

	/**
	 * Write 32 or 64 bit file offset value
	 * 
	 * @param offset
	 */
	private void writeOffset(long offset) {
		if (header.getFormatType() == 0) {
			writer.writeUInt64(offset);
		} else {
			writer.writeUInt32(offset);
		}
	}

	/**
	 * Write 32 or 64 bit count value
	 * 
	 * @param count
	 */
	private void writeCount(long count) {
		if (header.getFormatType() == 0) {
			writer.writeInt64(count);
		} else {
			writer.writeInt32((int) count);
		}
	}

	private void writeBlockRef(CipherSession value) {
		if (header.getFormatType() == 0) {
			writer.writeUInt64(value.getKey().getId());
			writer.writeInt64(value.getOffset());
		} else {
			writer.writeInt32((int) value.getKey().getId());
			writer.writeInt32((int) value.getOffset());
		}
	}

	/**
	 * Occurs on write of each block to the stream.
	 */
	private void advanceOffset() {
		header.setNextBlockId(header.getNextBlockId() + 4L);
	}

	/**
	 * Reads a raw data block described by a compact descriptor; such blocks
	 * are aligned to 512 bytes and may be compressed.
	 * 
	 * @param blockmap
	 *            The block reference for reading.
	 * @return The raw node at the given block map location.
	 */
	private RawNode readLargeBlock(CompactLeafEntry blockmap) {
		byte[] content = reader.readBytes(blockmap.getSize() & 0xffff);
		int nodN = 16;
		if (blockmap.getSize() < blockmap.getRawSize()) {

			content = decompress(content, blockmap.getRawSize() & 0xffff);
		}
		int padsize = 0;

		int padval = 8;
		if (((blockmap.getSize() & 0xffff) + nodN + padval) % 512 != 0) {
			padsize = (((blockmap.getSize() & 0xffff) + nodN + padval) / 512 + 1)
					* 512 - ((blockmap.getSize() & 0xffff) + nodN + padval);
		}
		reader.readBytes(padsize); // skip padding to the 512-byte boundary
		ChunkInfo chunk = readTrailer();
		return new RawNode(content, padsize, chunk);
	}

	/**
	 * Reads a block object from the stream.
	 * 
	 * @param blockdesc
	 *            The descriptor of the desired block.
	 * @return An object representing the block.
	 */
	private InfoHolder readBlockObject(LeafEntry blockdesc) {

		reader.getBaseStream().seek(blockdesc.getBlockRef().getOffset(), 0);
		byte[] header = null;
		byte[] content;
		CompactLeafEntry blockmap = TypeCasts.safeCast(blockdesc,
				CompactLeafEntry.class);
		if (blockmap != null) {
			if (!blockdesc.getBlockRef().getKey().isInternal()) {
				return readLargeBlock(blockmap);
			}
			content = reader.readBytes(blockdesc.getSize() & 0xffff);
			if (blockmap.getSize() < blockmap.getRawSize()) {
				// compressed raw detected.
				content = decompress(content, blockmap.getRawSize() & 0xffff);
			}
		} else {
			if (!blockdesc.getBlockRef().getKey().isInternal()) {
				return readBlock(blockdesc);
			}
			content = reader.readBytes(blockdesc.getSize() & 0xffff);
		}

		// The first two bytes give the block type and its level.
		checkEntryBounds(content, 0, 1, 2);
		header = content;
		byte type = header[0];
		byte prevType = header[1];
		if (type == 1) {
			if (prevType == 1) {
				return readRecordBlock(blockdesc, content);
			} else if (prevType == 2) {
				return readExtendedBlock(blockdesc, content);
			}
		} else if (type == 2) {
			if (prevType == 0) {
				return readEntryBlock(blockdesc, content);
			} else if (prevType == 1) {
				return readSubnodeBlock(blockdesc, content);
			}
		}
		return null;
	}

	/**
	 * Removes the block descriptor with the given key.
	 * 
	 * @param key
	 *            The key of the block.
	 */
	private void cacheBlock(long key) {
		blockCache.remove(key);
		blockCache.commit();
	}

	/**
	 * Removes the node descriptor with the given key.
	 * 
	 * @param key
	 *            The descriptor key.
	 */
	private void cacheDescriptor(long key) {
		descriptorCache.remove(key);
		descriptorCache.commit();
	}

	/**
	 * Increments the reference count for the block.
	 * 
	 * @param desc
	 *            The descriptor of the block.
	 */
	private void incrementRefCount(LeafEntry desc) {
		desc.setRefCount(desc.getRefCount() + 1);
		saveBlockRef(desc);
	}

	/**
	 * Decrements the reference count for the block.
	 * 
	 * @param desc
	 *            The descriptor of the block.
	 */
	private void decrementRefCount(LeafEntry desc) {
		desc.setRefCount(desc.getRefCount() - 1);
		saveBlockRef(desc);
	}

	/**
	 * Saves the descriptor, updating the value at the key.
	 * 
	 * @param desc
	 */
	private void saveBlockRef(LeafEntry desc) {
		blockCache.update(desc);
		blockCache.commit();
	}

	/**
	 * Adds a new node descriptor.
	 * 
	 * @param desc
	 */
	private void writeDescriptorNode(ItemEntry desc) {
		descriptorCache.add(desc);
		descriptorCache.commit();
	}

	/**
	 * Free the blocks from the stream.
	 * 
	 * @param bid
	 *            The data block.
	 * @param sbid
	 *            The subnode block.
	 */
	private void freeKeys(FileOffset bid, FileOffset sbid) {
		InfoHolder data = loadBlock(bid);
		data.release(this);
		if (sbid == null || sbid.getId() == 0L)
			return;
		data = loadBlock(sbid);
		data.release(this);
	}
}
