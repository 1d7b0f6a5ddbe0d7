package com.aspose.email;

import com.aspose.email.internal.arrays.GcHelper;
import com.aspose.email.system.BitConverter;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.binary.FileUtil;
import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.internal.compression.CompressionStream;
import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.internal.arrays.NumberMath;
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

class BlockWriter implements IDisposable {
	/**
	 * BlockCache for getting leaf data blocks.
	 */
	private BlockTreeEditor blockCache;

	/**
	 * BlockCache of node descriptors.
	 */
	private BlockTreeEditor descriptorCache;

	BlockAllocator allocator;
	private BinaryReader reader;
	private BinaryWriter writer;

	/**
	 * The file header read from the start of the stream.
	 */
	BinaryHeader2 header;

	/**
	 * This method to create new tree.
	 * 
	 * @param sourceStream
	 *            The source stream to build the tree upon.
	 * @param isANSI
	 *            0 creates the 64-bit layout, 1 the 32-bit layout.
	 */
	public BlockWriter(Stream sourceStream, int isANSI) {
		if (sourceStream == null) {
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		}

		if (sourceStream.canRead() != true) {
			throw new InvalidOperationException(StringDecoder.decodeString(new byte[] {}));
		}

		reader = new BinaryReader(sourceStream);
		if (sourceStream.canWrite()) {
			writer = new BinaryWriter(sourceStream);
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
			writer.writeGuid(Decimal.fromInt(0));
		}

		incrementChangeCount();
		writeHeader();

		// read back the new header.
		sourceStream.seek(0L, 0);
		header = readHeader();

		// create other objects made from header and stream.
		if (sourceStream.canWrite()) {
			allocator = new BlockAllocator(this);
		}
		this.blockCache = new BlockTreeEditor(this, 128);
		this.descriptorCache = new BlockTreeEditor(this, 129);
	}

	/**
	 * This method to open existing tree.
	 * 
	 * @param sourceStream
	 *            The source stream to read/write.
	 */
	public BlockWriter(Stream sourceStream) {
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
		return header.isLargeFormat();
	}

	/**
	 * Gets the format version.
	 * 
	 * @return The version of loaded PST file
	 */
	int getFormatVersion() {
		return header.getTypeCode();
	}

	/** The header's dwUnique (the version tables give their rows). */
	long getUniqueId() {
		return header.getUnique();
	}

	/**
	 * Reads the block data assigned to the NID.
	 * 
	 * @param key
	 *            The NID.
	 * @return A byte array representing the data.
	 */
	byte[] readNode(BlockPosition key) {
		return readData(loadNode(key));
	}

	/**
	 * Reads a data block by the BID.
	 * 
	 * @param offset
	 *            The BID.
	 * @return A byte array representing the data.
	 */
	byte[] readChain(BlockRef offset) {
		return readData(readBlock(offset));
	}

	/** A data block's bytes, or the joined data of the blocks a data tree lists. */
	private byte[] readData(Block block) {
		return block instanceof BlockBase ? ((BlockBase) block).serialize(this) : block.getData();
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
	byte[] readSubnode(BlockRef offset, BlockPosition key) {
		SubnodeEntry entry = findSubnode(offset, key);
		return entry == null ? null : readChain(entry.getValueRef());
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
	public SubnodeEntry findSubnode(BlockRef offset, BlockPosition key) {
		for (SubnodeEntry entry : readSubnodeEntries(offset)) {
			if ((entry.getKey().getId() & 0xffffffffL) == (key.getId() & 0xffffffffL)) {
				return entry;
			}
		}
		return null;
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
	public SubnodeEntry findEntryAt(BlockRef offset, int index) {
		return readSubnodeEntries(offset).get_Item(index);
	}

	/**
	 * Loads the tree node at the key.
	 * 
	 * @param offset
	 *            The key of the block to load.
	 * @return The node object at that BID.
	 */
	Block readBlock(BlockRef offset) {
		/* Get the BID's cache descriptor. */
		HeaderBlock desc = findHeader(offset);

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
	IGenericList<SubnodeEntry> listEntries(BlockPosition key) {
		/* If there are no entries, return empty list. */
		BlockRef offset = getSubnodeRoot(key);
		if (offset.getAddress() != 0L) {
			return readSubnodeEntries(offset);
		}
		return new List<SubnodeEntry>();
	}

	/** The entries of a subnode tree, in order. */
	IGenericList<SubnodeEntry> readSubnodeEntries(BlockRef offset) {
		List<SubnodeEntry> list = new List<SubnodeEntry>();
		if (offset == null || offset.getAddress() == 0L) {
			return list;
		}
		HeaderBlock desc = findHeader(offset);
		reader.getBaseStream().seek(desc.getOffset().getOffset(), 0);
		byte[] content = reader.readBytes(desc.getKind() & 0xffff);
		checkEntryBounds(content, 0, 1, 2);
		if (content[1] == 0) {
			list.addRange(readEntryBlock(desc, content));
		} else {
			for (SubnodeEntry entry : readSubnodeBlock(desc, content)) {
				list.addRange(readSubnodeEntries(entry.getValueRef()));
			}
		}
		return list;
	}

	/**
	 * Gets the data block BID of the given NID.
	 * 
	 * @param key
	 *            The NID of the node.
	 * @return The data block BID, or null if the node is unknown.
	 */
	BlockRef findBlockRef(BlockPosition key) {
		PageWriter desc = findNode(key);
		return desc != null ? desc.getPrevLink() : null;
	}

	/**
	 * Gets the block index of the subnodes related to the given NID.
	 * 
	 * @param key
	 *            The NID of the data block.
	 * @return The block index of the related NID.
	 */
	BlockRef getSubnodeRoot(BlockPosition key) {
		PageWriter desc = findNode(key);
		return desc != null ? desc.getNextLink() : null;
	}

	/**
	 * Gets the NID for the parent node.
	 * 
	 * @param key
	 *            The NID of the data block.
	 * @return The parent NID of the given data block.
	 */
	BlockPosition getParentId(BlockPosition key) {
		PageWriter desc = findNode(key);
		return desc != null ? desc.getTailRef() : null;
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
	IGenericList<BlockRef> getSubnodeRefs(BlockRef offset, BlockPosition key) {
		List<BlockRef> list = new List<BlockRef>();
		SubnodeEntry entry = findSubnode(offset, key);
		if (entry != null && entry.getValueRef().isFlag()) {
			((BlockBase) readBlock(entry.getValueRef())).collectEntries(key, this, list);
		} else if (entry != null) {
			list.addItem(entry.getValueRef());
		}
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
		return descriptorCache.search(key, blockNodeType);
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
	BlockRef getBlockRef(BlockRef offset, int index) {
		return ((BlockBase) readBlock(offset)).getEntry(index, this);
	}

	HeaderBlock findHeader(BlockRef offset) {
		return TypeCasts.as(blockCache.find(offset.getAddress()), HeaderBlock.class);
	}
	
	PageWriter findNode(BlockPosition key) {
		return TypeCasts.as(descriptorCache.find(key.getId()), PageWriter.class);
	}

	BlockRef writeData(byte[] bytes) {
		// Content that does not fit into one block is split over several blocks.
		if (bytes.length > 0x1ff0) {
			if (bytes.length > 8347696) {
				return IndexBlock.createChain(bytes, this).getBlock();
			}
			return DataBlock.createChain(bytes, this).getBlock();
		}
		CipherSession blockDesc = writeData((byte[]) bytes.clone(), true);
		addHeader(new HeaderBlock(blockDesc, bytes.length, 2));
		return blockDesc.getBlock();
	}

	KeyValuePair<BlockPosition, BlockRef> writeRows(byte[] data) {
		IGenericList<SubnodeEntry> entries = new List<SubnodeEntry>();
		SubnodeEntry extEntry = createEntry(data);
		entries.addItem(extEntry);
		BlockRef datakey = writeSubnodes(entries, null);
		return new KeyValuePair<BlockPosition, BlockRef>(extEntry.getKey(), datakey);
	}

	SubnodeEntry createEntry(byte[] data) {
		if (data == null) {
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		}
		return allocateEntry(writeData(data), null, (short) 0x1f);
	}

	BlockRef writeSubnodes(IGenericList<SubnodeEntry> arrayListEx, BlockPosition parent) {
		CipherSession intkey = writeSubnodeBlock(arrayListEx);
		if (parent != null) {
			PageWriter subNodeParent = findNode(parent);
			subNodeParent.setNextLink(intkey.getBlock());
			saveDescriptor(subNodeParent);
		}
		return intkey.getBlock();
	}

	SubnodeEntry allocateEntry(BlockRef key, BlockRef value, short nid_index) {
		if (key == null) {
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		}
		if (value == null) {
			value = new BlockRef();
		}
		reserveIds(nid_index);
		BlockPosition nid = allocateId(nid_index);
		return new SubnodeEntry(nid.getId(), key.getRawValue(), value.getRawValue(), getFormatType());
	}

	/** Adds entries to the node's subnode tree (a new subnode block replaces the old one). */
	void addEntries(IGenericList<SubnodeEntry> entries, BlockPosition key) {
		updateEntries(entries, null, key, null);
	}

	void updateContent(byte[] content, BlockPosition key, BlockPosition parent, BlockRef subnodeKey, boolean newNode) {
		if (newNode) {
			PageWriter old = findNode(key);
			addContent(content, key, parent, subnodeKey);
			freeKeys(old.getPrevLink(), old.getNextLink());
		} else {
			setContent(content, key, parent, subnodeKey);
		}
	}

	void setContent(byte[] content, BlockPosition key, BlockPosition parent, BlockRef subnodeKey) {
		updateNodeAndParent(key, writeData(content), subnodeKey, parent);
	}

	void addContent(byte[] content, BlockPosition key, BlockPosition parent, BlockRef subnodeKey) {
		BlockRef offset = writeData(content);
		BlockPosition parentNid = parent;
		if (parentNid == null) {
			parentNid = new BlockPosition(0L);
		}
		saveDescriptor(new PageWriter(key, offset, subnodeKey == null ? 0L : subnodeKey.getRawValue(),
				parentNid, getFormatType()));
	}

	BlockRef writeBlock(BlockPosition nid, BlockRef bid_old, BlockRef bid_sub, byte[] data) {
		// only a node of the node tree gets the new block as its data block
		if (nid != null && findNode(nid) == null) {
			nid = null;
		}
		if (bid_old != null && bid_old.getAddress() != 0L)
		{
			if (!bid_old.isFlag()) {
				return replaceDataBlock(nid, bid_old, bid_sub, data);
			}
			BlockBase old = (BlockBase) readBlock(bid_old);
			return bid_sub != null ? old.replaceItem(nid, bid_sub, data, this).getBlock()
					: old.appendItem(nid, data, this).getBlock();
		}
		CipherSession nbid = writeData(data, true);
		HeaderBlock desc = new HeaderBlock(nbid, data.length, 2);
		if (nid != null) {
			addHeaderAt(nid, desc);
		} else {
			addHeader(desc);
		}
		return nbid.getBlock();
	}

	/** Replaces a chain that is one data block, or puts it and a new block under a data tree block. */
	private BlockRef replaceDataBlock(BlockPosition position, BlockRef chain, BlockRef block, byte[] data) {
		CipherSession blockId = writeData(data, true);
		HeaderBlock desc = new HeaderBlock(blockId, data.length, 2);
		if (block != null) {
			if (position != null) {
				replaceHeaderAt(position, desc);
			} else {
				replaceHeader(findHeader(chain), desc);
			}
			return blockId.getBlock();
		}
		addHeader(desc);
		DataBlock tree = new DataBlock();
		tree.getEntries().addItem(chain);
		tree.getEntries().addItem(blockId.getBlock());
		tree.setCount(2);
		HeaderBlock first = findHeader(chain);
		tree.setTotalLength((first == null ? 0 : first.getKind()) + data.length);
		CipherSession treeId = writeBlock(tree);
		HeaderBlock treeDesc = new HeaderBlock(treeId, tree.getSerializedSize(), 2);
		if (position != null) {
			addHeaderAt(position, treeDesc);
		} else {
			addHeader(treeDesc);
		}
		return treeId.getBlock();
	}

	/** Write any type of block (nodes, blocks) into the PST file. */
	CipherSession writeBlock(BlockBase obj) {
		CipherSession bidkey = null;
		int blockSize = 0, padding = 0;
		long chk = 0;
		switch (obj.getRecordType()) {
		/* DataBlock blocks */
		case 1:
		{
			DataBlock bl = (DataBlock) obj;
			blockSize = bl.getSerializedSize();
			padding = computePadding(blockSize);
			long offset = allocator.allocate(blockSize + padding + 16);
			writer.getBaseStream().seek(offset, 0);
			writer.writeByte(bl.getTypeMarker());
			writer.writeByte(bl.getSubtypeMarker());
			writer.writeUInt16(bl.getCount());
			writer.writeUInt32(bl.getTotalLength());
			// and now write all block keys
			for (BlockRef bk : bl.getEntries()) {
				writer.writeUInt64(bk.getRawValue());
			}
			reader.getBaseStream().seek(-blockSize, 1);
			chk = MapiFilterHelper.computeHash(reader.readBytes(blockSize));
			bidkey = new CipherSession(header.getNextBlockId() + 2L, offset,
					header.isLargeFormat());
			break;
		}
		/* Chain blocks */
		case 2: {
			IndexBlock bl = (IndexBlock) obj;
			blockSize = bl.getSerializedSize();
			padding = computePadding(blockSize);
			long offset = allocator.allocate(blockSize + padding + 16);
			writer.getBaseStream().seek(offset, 0);
			writer.writeByte(bl.getTypeMarker());
			writer.writeByte(bl.getSubtypeMarker());
			writer.writeUInt16(bl.getCount());
			writer.writeUInt32(bl.getTotalLength());
			// and now write all block keys
			for (BlockRef bk : bl.getEntries()) {
				writer.writeUInt64(bk.getRawValue());
			}
			reader.getBaseStream().seek(-blockSize, 1);
			chk = MapiFilterHelper.computeHash(reader.readBytes(blockSize));
			bidkey = new CipherSession(header.getNextBlockId() + 2L, offset,
					header.isLargeFormat());
			break;
		}
		default:
			break;
		}
		if (bidkey != null) {
			obj.setBlockId(bidkey);
			writeBlockTrailer(blockSize, padding, chk, bidkey);
		}
		else
        {  // unknown block type: seek back and blank the area
			writer.seek(-blockSize, 1);
            writer.write(new byte[blockSize]);
        }
		writer.flush();
		return bidkey;
	}

	/** Writes the padding and the block trailer after a block's bytes. */
	private void writeBlockTrailer(int blockSize, int padding, long chk, CipherSession bidkey) {
		// write padding
		writer.write(new byte[padding]);
		// write the block trailer
		writer.writeUInt16(blockSize);
		writer.writeUInt16(MapiFilterHelper.foldKeyToInt(bidkey.getOffset(), bidkey.getBlock()) & 0xffff);
		writer.writeUInt32(chk);
		registerBlockId(bidkey.getBlock().getAddress());
		advanceOffset();
	}

	/** Writes a subnode block (SLBLOCK), or an index block (SIBLOCK) over several. */
	private CipherSession writeSubnodeBlock(IGenericList<SubnodeEntry> entries) {
		int blockSize = 0, padding = 0;
		long chk = 0;
			if(entries.size() <= 307)
            {
				blockSize = 8 + 24 * entries.size();
				padding = computePadding(blockSize);
				long offset = allocator.allocate(blockSize + padding + 16);
				writer.getBaseStream().seek(offset, 0);
				writer.writeByte((byte) 2);
				writer.writeByte((byte) 0);
				writer.writeUInt16(entries.size());
				writer.writeInt32(0);
				// and now serialize all entries
				for (SubnodeEntry bk : entries) {
					writer.writeUInt64(bk.getKey().getId() & 0xffffffffL);
					writer.writeUInt64(bk.getValueRef().getRawValue());
					writer.writeUInt64(bk.getNextRef().getRawValue());
				}
				reader.getBaseStream().seek(-blockSize, 1);
				chk = MapiFilterHelper.computeHash(reader.readBytes(blockSize));
				CipherSession bidkey = new CipherSession(header.getNextBlockId() + 2L, offset,
						header.isLargeFormat());
				writeBlockTrailer(blockSize, padding, chk, bidkey);
				addHeader(new HeaderBlock(bidkey, blockSize, 2));
				writer.flush();
				return bidkey;
            }
            // Too many entries: split into blocks of 307 and write an index block over them.
            IGenericList<SubnodeEntry> index = new List<SubnodeEntry>();
            int rows = (entries.size() + 306) / 307;
            for (int j = 0; j < rows; j++)
            {
                IGenericList<SubnodeEntry> extEntryRow = new List<SubnodeEntry>();
                int count = j == rows-1 ? entries.size() - (307 * j) : 307;
                for (int k = j * 307; k < j * 307 + count; k++)
                {
                    extEntryRow.addItem(entries.get_Item(k));
                }
                CipherSession blocki = writeSubnodeBlock(extEntryRow);
                index.addItem(new SubnodeEntry(entries.get_Item(j * 307).getKey().getId(), blocki.getBlock().getRawValue(), 0, getFormatType()));
            }
			blockSize = 8 + 16 * index.size();
			padding = computePadding(blockSize);
			long offset = allocator.allocate(blockSize + padding + 16);
			writer.getBaseStream().seek(offset, 0);
			writer.writeByte((byte) 2);
			writer.writeByte((byte) 1);
			writer.writeUInt16(index.size());
			writer.writeInt32(0);
			// and now serialize all entries
			for (SubnodeEntry bk : index) {
				writer.writeUInt64(bk.getKey().getId() & 0xffffffffL);
				writer.writeUInt64(bk.getValueRef().getRawValue());
			}
			reader.getBaseStream().seek(-blockSize, 1);
			chk = MapiFilterHelper.computeHash(reader.readBytes(blockSize));
			CipherSession bidkey = new CipherSession(header.getNextBlockId() + 2L, offset,
					header.isLargeFormat());
			writeBlockTrailer(blockSize, padding, chk, bidkey);
			addHeader(new HeaderBlock(bidkey, blockSize, 2));
			writer.flush();
			return bidkey;
	}

	CipherSession writeData(byte[] bytes, boolean internal) {
		int paddedSize = bytes.length + computePadding(bytes.length) + 16;
		long offset = allocator.allocate(paddedSize);
		writeBlockAt(bytes,
				new CipherSession(header.getNextBlockId(), offset,
						header.isLargeFormat()), internal);
		BlockRef key = new BlockRef(header.getNextBlockId(), header.isLargeFormat());
		CipherSession bidkey = new CipherSession(key.getAddress(),
				offset, header.isLargeFormat());
		advanceOffset();
		return bidkey;
	}

	void writeBlockAt(byte[] bytes, CipherSession bidkey, boolean internal) {
		BlockRef key = bidkey.getBlock();
		long offset = bidkey.getOffset();
		/* Write the block at the desired offset. */
		writer.getBaseStream().seek(offset, 0);
		if (internal) {
			/* Encode the bytes in place. */
			switch (header.getAttribute()) {
			case 0x1:
				MapiFilterHelper.translateBytes(bytes, true);
				break;
			case 0x2:
				MapiFilterHelper.scramble(bytes, key.getAddress() & 0xffffffffL);
				break;
			default:
				// do nothing
				break;
			}
		}
		long checksum = MapiFilterHelper.computeHash(bytes);
		writer.write(bytes);
		writer.write(new byte[computePadding(bytes.length)]);
		// write the block trailer
		writer.writeUInt16(bytes.length);
		writer.writeUInt16(MapiFilterHelper.foldKeyToInt(offset, key) & 0xffff);
		writer.writeUInt32(checksum);
		registerBlockId(key.getAddress());
		writer.flush();
	}

	void relinkNode(BlockPosition key, BlockPosition r) {
		PageWriter child = findNode(key);
		saveDescriptor(new PageWriter(child.getHeadRef(), child.getPrevLink(),
				child.getNextLink().getAddress(), r, getFormatType()));
	}

	void swapNodes(BlockPosition first, BlockPosition second) {
        PageWriter aProx = findNode(first);
        PageWriter bProx = findNode(second);

        PageWriter aClone = new PageWriter(first, bProx.getPrevLink(), bProx.getNextLink().getAddress(), aProx.getTailRef(), getFormatType());
        PageWriter bClone = new PageWriter(second, aProx.getPrevLink(), aProx.getNextLink().getAddress(), bProx.getTailRef(), getFormatType());
        
        /* Swap the descriptors. */
        saveDescriptor(aClone);
        saveDescriptor(bClone);
	}

	void moveNode(BlockPosition nid_old, BlockPosition nid_new) {
		PageWriter proxyNew = findNode(nid_old);
		PageWriter proxyOld = findNode(nid_new);
		HeaderBlock raw = findHeader(proxyOld.getPrevLink());
		// create new proxy
		PageWriter proxy = new PageWriter(nid_old,
				raw.getOffset().getBlock(), proxyOld.getNextLink().getAddress(), proxyNew.getTailRef(),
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
		reserveIds(nidIndex);
		updateEntry(sourceNid, allocateId(nidIndex).getId(), parent, subnodes);
	}

	void updateEntry(long sourceNid, long newNid, long parent, long subnodes) {
		HeaderBlock oldRaw = findHeader(findNode(new BlockPosition(sourceNid)).getPrevLink());
		writeDescriptorNode(new PageWriter(newNid,
				oldRaw.getOffset().getBlock().getAddress(), subnodes, parent,
				header.isLargeFormat()));
		incrementRefCount(oldRaw);
	}

	BlockPosition createNode(BlockRef bid, short nid_index, BlockPosition parent, long subnodes) {
		reserveIds(nid_index);
		BlockPosition new_nid = allocateId(nid_index);
		writeDescriptorNode(new PageWriter(new_nid, bid, subnodes,
				parent, header.isLargeFormat()));
		return new_nid;
	}

	void updateNode(BlockPosition key, BlockRef data, BlockRef subnodes) {
		HeaderBlock value = findHeader(data);
		PageWriter proxy = findNode(key);
		// Point the node to the new data and subnode blocks, then release the
		// old data block.
		HeaderBlock oldraw = findHeader(proxy.getPrevLink());
		proxy.setPrevLink(value.getOffset().getBlock());
		proxy.setNextLink(subnodes == null ? new BlockRef() : subnodes);
		saveDescriptor(proxy);
		tryCompact(oldraw, oldraw.getKind(),
				computePadding(oldraw.getKind() & 0xffff));
	}

	void updateNodeAndParent(BlockPosition key, BlockRef data, BlockRef subnodes, BlockPosition parent) {
		BlockRef offset = data;
		if (offset == null) {
			offset = new BlockRef(0L, getFormatType());
		}
		BlockPosition parentNid = parent;
		if (parentNid == null) {
			parentNid = new BlockPosition(0L);
		}
		writeDescriptorNode(new PageWriter(key, offset, subnodes == null ? 0L
				: subnodes.getAddress(), parentNid,
				getFormatType()));
	}

	void removeNode(BlockPosition key) {
		/* First remove blocks from disk. */
		PageWriter kvp = findNode(key);
		freeKeys(kvp.getPrevLink(), kvp.getNextLink());
		cacheDescriptor(key.getId());
	}

	void writeEntry(SubnodeEntry value) {
		freeKeys(value.getValueRef(), value.getNextRef());
	}

	void replaceHeaderAt(BlockPosition key, HeaderBlock value) {
		PageWriter proxy = findNode(key);

		HeaderBlock oldraw = findHeader(proxy.getPrevLink());
		// Update proxy, then release the old block descriptor
		proxy.setPrevLink(value.getOffset().getBlock());
		saveDescriptor(proxy);
		replaceHeader(oldraw, value);
	}

	void addHeaderAt(BlockPosition key, HeaderBlock value) {
		/* Update proxy, create new descriptor for new raw. */
		PageWriter kvp = findNode(key);
		kvp.setPrevLink(value.getOffset().getBlock());
		saveDescriptor(kvp);
		addHeader(value);
	}

	void replaceHeader(HeaderBlock oldraw, HeaderBlock value) {
		/* Release the old block, then register the new descriptor. */
		tryCompact(oldraw, oldraw.getKind(),
				computePadding(oldraw.getKind() & 0xffff));

		value.setCount(2);
		addHeader(value);
	}

	void saveDescriptor(PageWriter desc) {
		descriptorCache.replace(desc);
		descriptorCache.commit();
	}

	void addHeader(HeaderBlock desc) {
		List<SeekableBlock> entries = new List<SeekableBlock>();
		entries.addItem(desc);
		blockCache.insertBatch(entries);
		blockCache.commit();
	}

	void addHeaders(IGenericList<HeaderBlock> headers) {
		List<SeekableBlock> entries = new List<SeekableBlock>();
		for (HeaderBlock desc : headers) {
			entries.addItem(desc);
		}
		blockCache.insertBatch(entries);
		blockCache.commit();
	}

	/** Adds a reference to a block; returns whether the block has an entry. */
	boolean saveHeader(HeaderBlock desc, int format, int state) {
		if (desc == null) {
			return false;
		}
		desc.setCount(Math.max(desc.getCount(), state));
		incrementRefCount(desc);
		return true;
	}

	/** Adds a reference to a data block. */
	void saveEntry(BlockRef ref) {
		saveHeader(findHeader(ref), getFormatType(), 0);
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
	void updateEntries(IGenericList<SubnodeEntry> entries, BlockRef data, BlockPosition key, BlockPosition entryId) {
		BlockRef oldRoot = getSubnodeRoot(key);
		IGenericList<SubnodeEntry> all = readSubnodeEntries(oldRoot);
		for (int i = 0; entryId != null && i < all.size(); i++) {
			SubnodeEntry entry = all.get_Item(i);
			if (entry.getKey().getId() == entryId.getId() && entry.getValueRef().getRawValue() != data.getRawValue()) {
				freeBlocks(entry.getValueRef());
				all.set_Item(i, new SubnodeEntry(entry.getKey().getId(), data.getRawValue(),
						entry.getNextRef().getRawValue(), getFormatType()));
			}
		}
		for (SubnodeEntry entry : entries) {
			all.addItem(entry);
		}
		writeSubnodes(all, key);
		freeSubnodeBlocks(oldRoot);
	}

	BinaryHeader2 getHeader() {
		return header;
	}

	/**
	 * Writes the header fields back to the stream and updates both header
	 * checksums.
	 */
	void writeHeader() {
		if (header != null) {
			reader.getBaseStream().seek(40L, 0);
			writer.writeUInt32(header.getUnique());
			writer.seek(header.getEntryOffset(), 0);
			registerBlockId(header.getNextBlockId());
			writer.getBaseStream().seek(header.getCountOffset(), 0);
			writer.writeUInt64(header.getRoot().getAMapLast());
			writer.getBaseStream().seek(header.getDataOffset(), 0);
			writer.writeUInt64(header.getRoot().getAMapFree());
			writer.getBaseStream().seek(header.getIndexOffset(), 0);
			writer.writeUInt64(header.getRoot().getFileEof());
			writer.getBaseStream().seek(header.getDirectoryOffsetSize(), 0);
			writer.writeUInt64(header.getRoot().getPMapFree());
			writer.seek(header.getRecordSizeOffset(), 0);
			registerBlockId(header.getSizeP());
			writer.seek(header.getSizeOffset(), 0);
			writeBlockRef(header.getRoot().getNodeTreeRef());
			writer.seek(header.getFlagsOffset(), 0);
			writeBlockRef(header.getRoot().getBlockTreeRef());
			for (int i = 0; i < header.getEntries().length; i++) {
				writer.seek(header.getLengthOffset() + 4 * i, 0);
				writer.writeUInt32(header.getEntries()[i]);
			}
		}
		flushAllocator();
		reader.getBaseStream().seek(8L, 0);
		long headerCrc = MapiFilterHelper.computeHash(reader.readBytes(471));
		writer.seek(4, 0);
		writer.writeUInt32(headerCrc);
		writer.flush();
		reader.getBaseStream().seek(8L, 0);
		long fullCrc = MapiFilterHelper.computeHash(reader.readBytes(516));
		writer.seek(524, 0);
		writer.writeUInt32(fullCrc);
		writer.flush();
	}

	void incrementChangeCount() {
		if (header != null) {
			header.setUnique(header.getUnique() + 1L);
		}
	}

	void reserveIds(short index) {
		header.getEntries()[index] += 1L;
	}

	@Override
	public void dispose() {
		closeFile(true);
		GcHelper.suppressFinalize(this);
	}

	/** Copies the whole underlying stream into the file at the given path. */
	void saveTo(String path) {
		FileStream stream = FileUtil.create(path);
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
		if (header.getTypeCode() == 36) {
			throw new NotImplementedException();
		}
		writer.seek(8, 0);
		writer.writeUInt16(19795);
		header.setByteOrder(19795);
		writer.seek(2, 1);
		writer.writeUInt16(19);
		header.setSubtype(19);
	}

	int getBlockCount(BlockRef offset) {
		if (!offset.isFlag()) {
			return 1;
		}
		return ((BlockBase) readBlock(offset)).getItemCount(this);
	}

	BlockPosition allocateId(short index) {
		return new BlockPosition(index, header.getEntries()[index]);
	}

	/** Frees a subnode tree with the data of its entries. */
	void freeBlock(BlockRef key)
	{
	    for (SubnodeEntry entry : readSubnodeEntries(key)) {
	        writeEntry(entry);
	    }
	    freeSubnodeBlocks(key);
	}

	/** Frees a data block or a data tree. */
	void freeBlocks(BlockRef key) {
		if (key == null || key.getAddress() == 0L) {
			return;
		}
		if (key.isFlag()) {
			for (BlockRef entry : ((BlockBase) readBlock(key)).getEntries()) {
				freeBlocks(entry);
			}
		}
		releaseBlock(key);
	}

	/** Frees the blocks of a subnode tree itself. */
	private void freeSubnodeBlocks(BlockRef key) {
		if (key == null || key.getAddress() == 0L) {
			return;
		}
		HeaderBlock desc = findHeader(key);
		if (desc == null) {
			return;
		}
		reader.getBaseStream().seek(desc.getOffset().getOffset(), 0);
		byte[] content = reader.readBytes(desc.getKind() & 0xffff);
		if (content[1] != 0) {
			for (SubnodeEntry entry : readSubnodeBlock(desc, content)) {
				freeSubnodeBlocks(entry.getValueRef());
			}
		}
		releaseBlock(key);
	}
	
	void releaseBlock(BlockRef key) {
			HeaderBlock desc = findHeader(key);
			if (desc != null) {
				this.tryCompact(desc, desc.getKind(),
						computePadding(desc.getKind() & 0xffff));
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
	boolean tryCompact(HeaderBlock oldrawdesc, int assignedSize, int padding) {
		if ((oldrawdesc.getCount() & 0xffff) > 2) {
			decrementRefCount(oldrawdesc);
			return false;
		}
		cacheBlock(oldrawdesc.getOffset().getBlock().getAddress());
		this.allocator.release((assignedSize & 0xffff) + padding + 16,
				oldrawdesc.getOffset().getOffset());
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
		return Decimal.toInt32(Decimal.multiplyValues(NumberMath.ceiling(Decimal.divide(Decimal.fromInt(total),
				new Decimal(StringDecoder.decodeString(new byte[] {})))), Decimal.fromInt(64))) - total;
	}

	private void closeFile(boolean commit) {
		if (commit) {
			if (writer != null) {
				writer.flush();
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

	final BinaryReader getReader() {
		return reader;
	}

	final BinaryWriter getWriter() {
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
			reader = new BinaryReader(sourceStream);

		if (sourceStream.canWrite()) {
			if (writer == null)
				writer = new BinaryWriter(sourceStream);
		}

		// read the header from the stream.
		header = readHeader();

		// initialize all members.
		blockCache = new BlockTreeEditor(this, header.getRoot().getBlockTreeRef());
		descriptorCache = new BlockTreeEditor(this, header.getRoot().getNodeTreeRef());

		if (sourceStream.canWrite()) {
			allocator = new BlockAllocator(this);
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
		writer.write(new byte[12]);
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
			data = MapiFilterHelper.concat(new byte[4], data);
		}

		// write data and update
		long checksum = MapiFilterHelper.computeHash(data);
		writer.write(data);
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
			writer.writeGuid(Decimal.fromInt(0));
			writer.writeGuid(Decimal.fromInt(0));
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
	 * @return A BinaryHeader2 object representing the loaded header.
	 */
	private BinaryHeader2 readHeader() {
		BinaryHeader2 header = new BinaryHeader2();
		header.setMagic(reader.readUInt32());
		header.setCheckValue(reader.readUInt32());
		header.setByteOrder(reader.readUInt16());
		header.setTypeCode(reader.readUInt16());
		header.setSubtype(reader.readUInt16());
		header.setTagByte(reader.readByte());
		header.setFlagByte(reader.readByte());
		reader.readUInt32();

		reader.readUInt32();
		if (header.isLargeFormat() == 0) {
			reader.readUInt64();
		} else {
			header.setNextBlockId(reader.readUInt32());
		}
		header.setSizeP(header.isLargeFormat() == 0 ? reader.readUInt64() : (reader.readUInt32() & 0xffffffffL));
		header.setUnique(reader.readUInt32());
		header.setEntries(new long[32]);
		for (int i = 0; i < 32; i++) {
			header.getEntries()[i] = reader.readUInt32();
		}
		if (header.isLargeFormat() == 0) {
			reader.readUInt64();
			header.setRoot(readSectionInfo(header.isLargeFormat()));

			reader.readUInt32();
			reader.readBytes(128);
			reader.readBytes(128);
			header.setSignature(reader.readByte());
			header.setAttribute(reader.readByte() & 0xff);
			reader.readUInt16();
			header.setNextBlockId(reader.readUInt64());
			header.setTableOffset(reader.readUInt32());

			reader.readBytes(3);
			reader.readByte();
			reader.readBytes(32);
		} else {
			header.setRoot(readSectionInfo(header.isLargeFormat()));

			reader.readBytes(128);
			reader.readBytes(128);
			header.setSignature(reader.readByte());
			header.setAttribute(reader.readByte() & 0xff);
			reader.readUInt16();
			reader.readUInt16();

			reader.readBytes(8);
			reader.readUInt32();

			reader.readBytes(3);
			reader.readByte();
			reader.readBytes(32);
		}

		long pos = reader.getBaseStream().getPosition(); // Save current position.
		if (header.isValidHeader(reader) == false)
			throw new com.aspose.email.system.exceptions.Exception(StringDecoder.decodeString(new byte[] {}));
		reader.getBaseStream().seek(pos, 0);

		return header;
	}

	/**
	 * Reads a block id. In the 64-bit layout it is 8 bytes long, otherwise 4.
	 * 
	 * @return The read block id.
	 */
	private BlockRef readKey() {
		return new BlockRef(readFileOffset(), header.isLargeFormat());
	}

	private long readFileOffset() {
		return header.isLargeFormat() == 0 ? reader.readUInt64()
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
		section.setNodeTreeRef(new CipherSession(cb, pos, isANSI));
		cb = isANSI == 0 ? reader.readUInt64() : (reader.readUInt32() & 0xffffffffL);
		pos = isANSI == 0 ? reader.readInt64() : reader.readInt32();
		section.setBlockTreeRef(new CipherSession(cb, pos, isANSI));
		section.setValidFlagPosition(reader.getBaseStream().getPosition());
		section.setAMapValid(reader.readByte() & 0xff);
		reader.readByte();
		reader.readUInt16();
		return section;
	}

	/**
	 * Reads the layout fields at the end of a page.
	 * 
	 * @return A PageRecord object representing the structure of block.
	 */
	final PageRecord getPageRecord() {
		PageRecord structure = new PageRecord();
		structure.setFlags(reader.readByte() & 0xff);
		reader.readByte();
		structure.setPageIndex(reader.readUInt16());
		if (header.isLargeFormat() == 0) {
			structure.setOffset(reader.readUInt32());
			structure.setStream(readKey());
		} else {
			structure.setStream(readKey());
			structure.setOffset(reader.readUInt32());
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
		BlockRef bid = null;
		if (header.isLargeFormat() == 0) {
			chk = reader.readUInt32();
			bid = readKey();
		} else {
			bid = readKey();
			chk = reader.readUInt32();
		}
		return new ChunkInfo(blocktype, blockIndex, chk, new FileOffset(bid.getRawValue(), header.isLargeFormat()));
	}

	/**
	 * Reads a raw data block.
	 * 
	 * @param ref
	 *            The descriptor of the block.
	 * @return The raw node.
	 */
	private RawBytesProperty readBlock(HeaderBlock ref) {
		byte[] buffer = reader.readBytes(ref.getKind() & 0xffff);
		// Deobfuscating is done here.
		if (header.getAttribute() == 1) {
			MapiFilterHelper.translateBytes(buffer, false);
		} else if (header.getAttribute() == 2) {
			MapiFilterHelper.scramble(buffer, ref.getOffset().getBlock().getAddress() & 0xffffffffL);
		}
		int padsize = 0;
		int index = 16;
		if (getFormatType() == 0) {
			if (((ref.getKind() & 0xffff) + index) % 64 != 0) {
				padsize = (((ref.getKind() & 0xffff) + index) / 64 + 1) * 64
						- ((ref.getKind() & 0xffff) + index);
			}
		} else {
			index = 12;
			if (((ref.getKind() & 0xffff) + index) % 64 != 0) {
				padsize = (((ref.getKind() & 0xffff) + index) / 64 + 1) * 64
						- ((ref.getKind() & 0xffff) + index);
			}
		}
		reader.readBytes(padsize); // skip padding to the 64-byte boundary
		ChunkInfo chunk = readTrailer();
		return new RawBytesProperty(buffer);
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
				int total = 0;
				int n;
				while (total < output.length
						&& (n = deflateStream.read(output, total, output.length - total)) > 0) {
					total += n;
				}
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
	private Block loadNode(BlockPosition key) {
		/* Turn the descriptor object into an actual node. */
		return readBlock(findNode(key).getPrevLink());
	}

	/**
	 * Read Block type 1,1
	 * 
	 * @param ref
	 * @param data
	 * @return DataBlock
	 */
	private DataBlock readRecordBlock(HeaderBlock ref, byte[] data) {

		DataBlock block = new DataBlock();

		block.setCount(BitConverter.toUInt16(data, 2));
		block.setTotalLength(BitConverter.toUInt32(data, 4));

		if (header.isLargeFormat() == 0) {
			checkEntryBounds(data, 8, block.getCount(), 8);
			for (int j = 0; j < block.getCount(); j++) {
				block.getEntries().addItem(
						new BlockRef(BitConverter.toUInt64(data,
								8 + j * 8), 0));
			}
		} else if (header.isLargeFormat() == 1) {
			checkEntryBounds(data, 8, block.getCount(), 4);
			for (int j = 0; j < block.getCount(); j++) {
				block.getEntries().addItem(
						new BlockRef(BitConverter.toUInt32(data, 8 + j
								* 4), 1));
			}
		}
		reader.readBytes(computeBlockPadding(ref));
		readTrailer();
		block.setBlockId(ref.getOffset());
		block.setState(ref.getCount());
		return block;
	}

	/**
	 * Read Block type 1, 2
	 * 
	 * @param ref
	 * @param data
	 * @return IndexBlock
	 */
	private IndexBlock readExtendedBlock(HeaderBlock ref, byte[] data) {

		IndexBlock block = new IndexBlock();

		block.setCount(BitConverter.toUInt16(data, 2));
		block.setTotalLength(BitConverter.toUInt32(data, 4));

		if (header.isLargeFormat() == 0) {
			checkEntryBounds(data, 8, block.getCount(), 8);
			for (int j = 0; j < block.getCount(); j++) {
				block.getEntries().addItem(
						new BlockRef(BitConverter.toUInt64(data,
								8 + j * 8), 0));
			}
		} else if (header.isLargeFormat() == 1) {
			checkEntryBounds(data, 8, block.getCount(), 4);
			for (int j = 0; j < block.getCount(); j++) {
				block.getEntries()
						.addItem(
								new BlockRef(BitConverter.toUInt32(
										data, 8 + j * 4), 1));
			}
		}
		reader.readBytes(computeBlockPadding(ref));
		readTrailer();
		block.setBlockId(ref.getOffset());
		block.setState(ref.getCount());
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
	private int computeBlockPadding(HeaderBlock ref) {
		int nodN = 16;
		int padval = 8;
		ExtendedHeaderBlock compact = TypeCasts.as(ref,
				ExtendedHeaderBlock.class);
		if (compact == null) {
			if (((ref.getKind() & 0xffff) + nodN) % 64 != 0) {
				return (((ref.getKind() & 0xffff) + nodN) / 64 + 1) * 64
						- ((ref.getKind() & 0xffff) + nodN);
			}
		} else if (((ref.getKind() & 0xffff) + nodN + padval) % 512 != 0) {
			return (((ref.getKind() & 0xffff) + nodN + padval) / 512 + 1)
					* 512 - ((ref.getKind() & 0xffff) + nodN + padval);
		}
		return 0;
	}

	/**
	 * Read Block type 2, 0
	 * 
	 * @param ref
	 * @param data
	 * @return The entries of the subnode block.
	 */
	private IGenericList<SubnodeEntry> readEntryBlock(HeaderBlock ref, byte[] data) {
		List<SubnodeEntry> block = new List<SubnodeEntry>();
		int count = BitConverter.toUInt16(data, 2);

		if (header.isLargeFormat() == 0) {
			checkEntryBounds(data, 8, count, 24);
			for (int j = 0; j < count; j++) {
				int pos = j * 24; // j * size of all fields 8 + 8 + 8
				long attributeId = BitConverter.toUInt32(data, 8 + pos);
				long d = BitConverter.toUInt64(data, 16 + pos);
				long c = BitConverter.toUInt64(data, 24 + pos);
				block.addItem(new SubnodeEntry(attributeId, d, c, 0));
			}
		} else if (header.isLargeFormat() == 1) {
			checkEntryBounds(data, 4, count, 12);
			for (int j = 0; j < count; j++) {
				int pos = j * 12;
				long attributeId = BitConverter.toUInt32(data, 4 + pos);
				long d = BitConverter.toUInt32(data, 8 + pos);
				long c = BitConverter.toUInt32(data, 12 + pos);
				block.addItem(new SubnodeEntry(attributeId, d, c, 1));
			}
		}
		reader.readBytes(computeBlockPadding(ref));
		readTrailer();
		return block;
	}

	/**
	 * Read Block type 2, 1
	 * 
	 * @param ref
	 * @param data
	 * @return The entries of the subnode index block (subnode id and subnode block id).
	 */
	private IGenericList<SubnodeEntry> readSubnodeBlock(HeaderBlock ref, byte[] data) {
		List<SubnodeEntry> block = new List<SubnodeEntry>();

		int count = BitConverter.toUInt16(data, 2);
		if (header.isLargeFormat() == 0) {
			checkEntryBounds(data, 8, count, 16);
		} else {
			checkEntryBounds(data, 4, count, 8);
		}
		for (int j = 0; j < count; j++) {
			long bid;
			long size;
			if (header.isLargeFormat() == 0) {
				int pos = j * 16;
				bid = BitConverter.toUInt32(data, 8 + pos);
				size = BitConverter.toUInt64(data, 8 + 8 + pos);
			} else {
				int pos = j * 8;
				bid = BitConverter.toUInt32(data, 4 + pos);
				size = BitConverter.toUInt32(data, 4 + 4 + pos);
			}
			block.addItem(new SubnodeEntry(bid, size, 0L, header.isLargeFormat()));
		}
		reader.readBytes(computeBlockPadding(ref));
		readTrailer();
		return block;
	}

	/**
	 * Write 32 or 64 bit file offset value
	 * 
	 * @param offset
	 */
	void registerBlockId(long offset) {
		if (header.isLargeFormat() == 0) {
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
		if (header.isLargeFormat() == 0) {
			writer.writeInt64(count);
		} else {
			writer.writeInt32((int) count);
		}
	}

	private void writeBlockRef(CipherSession value) {
		if (header.isLargeFormat() == 0) {
			writer.writeUInt64(value.getBlock().getAddress());
			writer.writeInt64(value.getOffset());
		} else {
			writer.writeInt32((int) value.getBlock().getAddress());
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
	private RawBytesProperty readLargeBlock(ExtendedHeaderBlock blockmap) {
		byte[] content = reader.readBytes(blockmap.getKind() & 0xffff);
		int nodN = 16;
		if (blockmap.getKind() < blockmap.getExtra()) {

			content = decompress(content, blockmap.getExtra() & 0xffff);
		}
		int padsize = 0;

		int padval = 8;
		if (((blockmap.getKind() & 0xffff) + nodN + padval) % 512 != 0) {
			padsize = (((blockmap.getKind() & 0xffff) + nodN + padval) / 512 + 1)
					* 512 - ((blockmap.getKind() & 0xffff) + nodN + padval);
		}
		reader.readBytes(padsize); // skip padding to the 512-byte boundary
		ChunkInfo chunk = readTrailer();
		return new RawBytesProperty(content);
	}

	/**
	 * Reads a block object from the stream.
	 * 
	 * @param blockdesc
	 *            The descriptor of the desired block.
	 * @return An object representing the block.
	 */
	private Block readBlockObject(HeaderBlock blockdesc) {

		reader.getBaseStream().seek(blockdesc.getOffset().getOffset(), 0);
		byte[] header = null;
		byte[] content;
		ExtendedHeaderBlock blockmap = TypeCasts.as(blockdesc,
				ExtendedHeaderBlock.class);
		if (blockmap != null) {
			if (!blockdesc.getOffset().getBlock().isFlag()) {
				return readLargeBlock(blockmap);
			}
			content = reader.readBytes(blockdesc.getKind() & 0xffff);
			if (blockmap.getKind() < blockmap.getExtra()) {
				// compressed raw detected.
				content = decompress(content, blockmap.getExtra() & 0xffff);
			}
		} else {
			if (!blockdesc.getOffset().getBlock().isFlag()) {
				return readBlock(blockdesc);
			}
			content = reader.readBytes(blockdesc.getKind() & 0xffff);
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
	private void incrementRefCount(HeaderBlock desc) {
		desc.setCount(desc.getCount() + 1);
		saveBlockRef(desc);
	}

	/**
	 * Decrements the reference count for the block.
	 * 
	 * @param desc
	 *            The descriptor of the block.
	 */
	private void decrementRefCount(HeaderBlock desc) {
		desc.setCount(desc.getCount() - 1);
		saveBlockRef(desc);
	}

	/**
	 * Saves the descriptor, updating the value at the key.
	 * 
	 * @param desc
	 */
	private void saveBlockRef(HeaderBlock desc) {
		blockCache.replace(desc);
		blockCache.commit();
	}

	/**
	 * Adds a new node descriptor.
	 * 
	 * @param desc
	 */
	private void writeDescriptorNode(PageWriter desc) {
		List<SeekableBlock> entries = new List<SeekableBlock>();
		entries.addItem(desc);
		descriptorCache.insertBatch(entries);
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
	private void freeKeys(BlockRef bid, BlockRef sbid) {
		freeBlocks(bid);
		if (sbid == null || sbid.getAddress() == 0L)
			return;
		freeBlock(sbid);
	}
}
