package com.aspose.email;

import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

/**
 * The storage file: its header, the allocator of file space, and the block and node B-trees read and
 * edited over one stream.
 */
class BlockWriter implements IDisposable
{
	/** The B-tree of blocks (BBT). */
	private BlockTreeEditor blockTree;

	/** The B-tree of nodes (NBT). */
	private BlockTreeEditor nodeTree;

	BlockAllocator allocator;
	private BinaryReader reader;
	private BinaryWriter writer;

	/** The file header read from the start of the stream. */
	BinaryHeader2 header;

	/** The header's dwUnique, the value that changes with each change of the file (the rows' version). */
	private long uniqueId;

	/**
	 * Opens an existing storage file.
	 *
	 * @param sourceStream The stream to read (and write, where it can be written).
	 */
	BlockWriter(Stream sourceStream)
	{
		if (sourceStream == null)
		{
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
		}

		if (!sourceStream.canRead())
		{
			throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
		}

		try
		{
			reader = new BinaryReader(sourceStream);
			if (sourceStream.canWrite())
			{
				writer = new BinaryWriter(sourceStream);
			}

			sourceStream.seek(0L, 0);
			header = readHeader();
			blockTree = new BlockTreeEditor(this, header.getRoot().getBlockTreeRef());
			nodeTree = new BlockTreeEditor(this, header.getRoot().getNodeTreeRef());
			if (sourceStream.canWrite())
			{
				allocator = new BlockAllocator(this);
			}
		}
		catch (RuntimeException e)
		{
			dispose();
			throw e;
		}
	}

	/**
	 * Creates a new, empty storage file of the format (0: the 64-bit layout, 1: the 32-bit one) on the stream: its
	 * header, the first allocation map page (with the page map beside it) and empty node and block trees.
	 *
	 * @param targetStream The stream written (its content is replaced).
	 * @param format The file's layout.
	 * @param cryptMethod The encoding of the data blocks (the header's bCryptMethod).
	 */
	BlockWriter(Stream targetStream, int format, int cryptMethod)
	{
		if (targetStream == null)
		{
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
		}

		try
		{
			reader = new BinaryReader(targetStream);
			writer = new BinaryWriter(targetStream);
			targetStream.setLength(0L);
			header = new BinaryHeader2();
			header.setMagic(0x4E444221L);
			header.setByteOrder(0x4D53);
			header.setTypeCode(format == 0 ? 23 : 14);
			header.setSubtype(19);
			header.setTagByte((byte) 1);
			header.setFlagByte((byte) 1);
			header.setSignature((byte) 0x80);
			header.setAttribute(cryptMethod);
			header.setNextBlockId(4L);
			long[] counters = new long[32];
			for (int i = 0; i < counters.length; i++)
			{
				counters[i] = 0x400L;
			}
			counters[2] = 0x401L; // the first folders are 0x8022, 0x8042, 0x8062
			counters[3] = 0x4000L;
			counters[4] = 0x10000L;
			counters[8] = 0x8000L;
			header.setEntries(counters);
			RootInfo root = new RootInfo();
			root.setFileEof(0x4400L);
			root.setAMapLast(0L);
			root.setAMapFree(0L);
			root.setPMapFree(0L);
			root.setFreeSizePosition(format == 0 ? 200L : 176L);
			root.setValidFlagPosition(format == 0 ? 248L : 200L);
			root.setAMapValid(2);
			header.setRoot(root);

			byte[] image = new byte[0x4400];
			image[0] = 0x21;
			image[1] = 0x42;
			image[2] = 0x44;
			image[3] = 0x4E;
			image[8] = 0x53;
			image[9] = 0x4D;
			image[10] = (byte) (format == 0 ? 23 : 14);
			image[12] = 19;
			image[14] = 1;
			image[15] = 1;
			int fm = format == 0 ? 256 : 204;
			for (int i = fm; i < fm + 256; i++)
			{
				image[i] = (byte) 0xFF;
			}
			image[format == 0 ? 32 : 28] = 4; // bidNextP: pages take their ids from the block counter here
			image[fm + 256] = (byte) 0x80;
			image[fm + 257] = (byte) cryptMethod;
			writer.getBaseStream().seek(0L, 0);
			writer.write(image);
			writer.flush();

			allocator = new BlockAllocator(this);
			allocator.initPage();
			allocator = new BlockAllocator(this);
			nodeTree = new BlockTreeEditor(this, 129);
			blockTree = new BlockTreeEditor(this, 128);
			writeHeader();
		}
		catch (RuntimeException e)
		{
			dispose();
			throw e;
		}
	}

	/**
	 * Writes the header fields the writing changes (bidNextB, dwUnique, the node id counters and the ROOT: file end,
	 * allocation map fields, the tree roots, fAMapValid) back to the start of the file and sets its checksums.
	 */
	void writeHeader()
	{
		int format = getFormatType();
		RootInfo root = header.getRoot();
		byte[] image = new byte[format == 0 ? 564 : 512];
		reader.getBaseStream().seek(0L, 0);
		byte[] current = reader.readBytes(image.length);
		System.arraycopy(current, 0, image, 0, Math.min(current.length, image.length));
		int idSize = format == 0 ? 8 : 4;
		int counters = format == 0 ? 44 : 36;
		putId(image, format == 0 ? 516 : 24, header.getNextBlockId(), idSize);
		putId(image, counters - 4, uniqueId, 4);
		for (int i = 0; i < 32; i++)
		{
			putId(image, counters + 4 * i, header.getEntries()[i], 4);
		}
		int offset = format == 0 ? 184 : 168;
		putId(image, offset, root.getFileEof(), idSize);
		putId(image, offset + idSize, root.getAMapLast(), idSize);
		putId(image, offset + 2 * idSize, root.getAMapFree(), idSize);
		putId(image, offset + 3 * idSize, root.getPMapFree(), idSize);
		putId(image, offset + 4 * idSize, root.getNodeTreeRef().getBlock().getRawValue(), idSize);
		putId(image, offset + 5 * idSize, root.getNodeTreeRef().getOffset(), idSize);
		putId(image, offset + 6 * idSize, root.getBlockTreeRef().getBlock().getRawValue(), idSize);
		putId(image, offset + 7 * idSize, root.getBlockTreeRef().getOffset(), idSize);
		image[offset + 8 * idSize] = (byte) root.getAMapValid();
		byte[] part = new byte[471];
		System.arraycopy(image, 8, part, 0, part.length);
		long partial = MapiFilterHelper.computeHash(part);
		header.setCheckValue(partial);
		putId(image, 4, partial, 4);
		if (format == 0)
		{
			byte[] full = new byte[516];
			System.arraycopy(image, 8, full, 0, full.length);
			long fullCrc = MapiFilterHelper.computeHash(full);
			header.setTableOffset(fullCrc);
			putId(image, 524, fullCrc, 4);
		}
		writer.getBaseStream().seek(0L, 0);
		writer.write(image);
		writer.flush();
	}

	BinaryReader getReader()
	{
		return reader;
	}

	BinaryWriter getWriter()
	{
		return writer;
	}

	BinaryHeader2 getHeader()
	{
		return header;
	}

	/** 0 for the 64-bit layout, 1 for the 32-bit layout. */
	int getFormatType()
	{
		return header.isLargeFormat();
	}

	BlockTreeEditor getBlockTree()
	{
		return blockTree;
	}

	BlockTreeEditor getNodeTree()
	{
		return nodeTree;
	}

	/**
	 * Reads the page trailer (PAGETRAILER) at the reader's position: page type, its repeat, signature,
	 * checksum and the page's block id (checksum and id in the other order in the 32-bit layout).
	 */
	PageRecord getPageRecord()
	{
		PageRecord record = new PageRecord();
		record.setFlags(reader.readByte() & 0xff);
		reader.readByte();
		record.setPageIndex(reader.readUInt16());
		if (getFormatType() == 0)
		{
			record.setOffset(reader.readUInt32());
			record.setStream(new BlockRef(reader.readUInt64(), 0));
		}
		else
		{
			record.setStream(new BlockRef(reader.readUInt32(), 1));
			record.setOffset(reader.readUInt32());
		}
		return record;
	}

	/** The node's entry (NBT leaf: node id, data block id, subnode block id, parent) or null. */
	PageWriter findNode(BlockPosition node)
	{
		SeekableBlock entry = nodeTree.find(node.getPacked());
		return entry instanceof PageWriter ? (PageWriter) entry : null;
	}

	/** The id of the node's data block (null when the node is not in the tree). */
	BlockRef findBlockRef(BlockPosition node)
	{
		PageWriter entry = findNode(node);
		return entry == null ? null : entry.getPrevLink();
	}

	/** The id of the node's subnode block (null when the node is not in the tree). */
	BlockRef getSubnodeRoot(BlockPosition node)
	{
		PageWriter entry = findNode(node);
		return entry == null ? null : entry.getNextLink();
	}

	/** The block's entry in the block tree (BBT leaf: block reference, size, reference count) or null. */
	HeaderBlock findHeader(BlockRef ref)
	{
		SeekableBlock entry = blockTree.find(ref.getAddress());
		return entry instanceof HeaderBlock ? (HeaderBlock) entry : null;
	}

	/** Adds a block's entry to the block tree. */
	void addHeader(HeaderBlock header)
	{
		List<SeekableBlock> entries = new List<SeekableBlock>();
		entries.addItem(header);
		blockTree.insertBatch(entries);
		blockTree.commit();
	}

	/** Adds the entries of several blocks to the block tree. */
	void addHeaders(IGenericList<HeaderBlock> headers)
	{
		List<SeekableBlock> entries = new List<SeekableBlock>();
		for (int i = 0; i < headers.size(); i++)
		{
			entries.addItem(headers.get_Item(i));
		}
		blockTree.insertBatch(entries);
		blockTree.commit();
	}

	/** Replaces a block by another: the old block's entry leaves the tree and its file space is freed. */
	void replaceHeader(HeaderBlock oldHeader, HeaderBlock header)
	{
		if (oldHeader != null)
		{
			freeHeaderEntry(oldHeader);
		}
		addHeader(header);
	}

	/** Makes the block the node's data block, replacing (and freeing) the one it had. */
	void replaceHeaderAt(BlockPosition node, HeaderBlock header)
	{
		PageWriter entry = findNode(node);
		HeaderBlock oldHeader = findHeader(entry.getPrevLink());
		entry.setPrevLink(header.getOffset().getBlock());
		nodeTree.replace(entry);
		nodeTree.commit();
		replaceHeader(oldHeader, header);
	}

	/** Makes a new block the node's data block. */
	void addHeaderAt(BlockPosition node, HeaderBlock header)
	{
		PageWriter entry = findNode(node);
		entry.setPrevLink(header.getOffset().getBlock());
		nodeTree.replace(entry);
		nodeTree.commit();
		addHeader(header);
	}

	/**
	 * Writes a data block and returns its reference (the next block id, at newly allocated file space).
	 *
	 * @param data The block's data.
	 * @param encode Whether the data is encoded by the file's method (data blocks are, internal blocks are not).
	 */
	CipherSession writeData(byte[] data, boolean encode)
	{
		long id = (header.getNextBlockId() + 3L) & ~3L;
		CipherSession blockId = writeBlockBytes((byte[]) data.clone(), id, encode);
		header.setNextBlockId(id + 4L);
		return blockId;
	}

	/** Writes one data block (a data tree where it does not fit one), adds its entry to the block tree and returns its id. */
	BlockRef writeData(byte[] data)
	{
		if (data.length > 8176)
		{
			return writeContent(data);
		}
		CipherSession blockId = writeData(data, true);
		addHeader(new HeaderBlock(blockId, data.length, 2));
		return blockId.getBlock();
	}

	/** Writes a data tree block (XBLOCK) that lists data blocks; its id is marked internal. */
	CipherSession writeBlock(DataBlock block)
	{
		CipherSession blockId = writeInternalBlock(block.toBytes(getFormatType()));
		block.setBlockId(blockId);
		return blockId;
	}

	/** Writes an index block (XXBLOCK) that lists data tree blocks; its id is marked internal. */
	CipherSession writeBlock(IndexBlock block)
	{
		CipherSession blockId = writeInternalBlock(block.toBytes(getFormatType()));
		block.setBlockId(blockId);
		return blockId;
	}

	private CipherSession writeInternalBlock(byte[] data)
	{
		long id = (header.getNextBlockId() + 3L) & ~3L;
		CipherSession blockId = writeBlockBytes(data, id + 2L, false);
		header.setNextBlockId(id + 4L);
		return blockId;
	}

	/**
	 * Writes the block's bytes, padding and trailer (size, signature, checksum and id; id before checksum in
	 * the 32-bit layout) at newly allocated file space.
	 */
	private CipherSession writeBlockBytes(byte[] data, long id, boolean encode)
	{
		int format = getFormatType();
		int space = getBlockSpace(data.length);
		long offset = allocator.allocate(space);
		CipherSession blockId = new CipherSession(id, offset, format);
		if (encode)
		{
			switch (header.getAttribute())
			{
				case 1:
					MapiFilterHelper.translateBytes(data, true);
					break;
				case 2:
					MapiFilterHelper.scramble(data, id & 0xffffffffL);
					break;
				default:
					break;
			}
		}

		long checksum = MapiFilterHelper.computeHash(data);
		writer.getBaseStream().seek(offset, 0);
		writer.write(data);
		writer.write(new byte[space - data.length - (format == 0 ? 16 : 12)]);
		writer.writeUInt16(data.length);
		writer.writeUInt16(MapiFilterHelper.foldToInt(offset, id) & 0xffff);
		if (format == 0)
		{
			writer.writeUInt32(checksum);
			registerBlockId(id);
		}
		else
		{
			registerBlockId(id);
			writer.writeUInt32(checksum);
		}
		writer.flush();
		return blockId;
	}

	/**
	 * Reads a block by its id: a data tree block (XBLOCK) as a DataBlock, an index block (XXBLOCK) as an
	 * IndexBlock (both internal, not encoded), any other block as its decoded data.
	 */
	Block readBlock(BlockRef ref)
	{
		HeaderBlock entry = findHeader(ref);
		if (entry == null)
		{
			throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
		}

		reader.getBaseStream().seek(entry.getOffset().getOffset(), 0);
		byte[] data = reader.readBytes(entry.getKind());
		if (!ref.isFlag())
		{
			switch (header.getAttribute())
			{
				case 1:
					MapiFilterHelper.translateBytes(data, false);
					break;
				case 2:
					MapiFilterHelper.scramble(data, ref.getRawValue() & 0xffffffffL);
					break;
				default:
					break;
			}
			return new RawBytesProperty(data);
		}

		int format = getFormatType();
		int count = (data[2] & 0xff) | ((data[3] & 0xff) << 8);
		long total = com.aspose.email.system.BitConverter.toUInt32(data, 4);
		IGenericList<BlockRef> entries;
		Block block;
		if (data[1] == 2)
		{
			IndexBlock indexBlock = new IndexBlock();
			indexBlock.setCount(count);
			indexBlock.setTotalLength(total);
			entries = indexBlock.getEntries();
			block = indexBlock;
		}
		else
		{
			DataBlock dataBlock = new DataBlock();
			dataBlock.setCount(count);
			dataBlock.setTotalLength(total);
			entries = dataBlock.getEntries();
			block = dataBlock;
		}
		for (int i = 0; i < count; i++)
		{
			long id = format == 0 ? com.aspose.email.system.BitConverter.toUInt64(data, 8 + 8 * i)
				: com.aspose.email.system.BitConverter.toUInt32(data, 8 + 4 * i);
			entries.addItem(new BlockRef(id, format));
		}
		((BlockBase) block).setBlockId(entry.getOffset());
		((BlockBase) block).setState(entry.getCount());
		return block;
	}

	/** The number of data blocks the chain holds (1 for a single data block). */
	int getBlockCount(BlockRef chain)
	{
		if (!chain.isFlag())
		{
			return 1;
		}
		return ((BlockBase) readBlock(chain)).getItemCount(this);
	}

	/** The id of the chain's data block at the index (the chain itself for a single data block). */
	BlockRef getBlockRef(BlockRef chain, int index)
	{
		if (!chain.isFlag())
		{
			return chain;
		}
		return ((BlockBase) readBlock(chain)).getEntry(index, this);
	}

	/** The node's data: its data block, or the data blocks of its chain joined in order. */
	byte[] readNode(BlockPosition node)
	{
		BlockRef chain = findBlockRef(node);
		if (chain == null)
		{
			return null;
		}
		int count = getBlockCount(chain);
		if (count == 1 && !chain.isFlag())
		{
			return readBlock(chain).getData();
		}
		java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream();
		for (int i = 0; i < count; i++)
		{
			byte[] data = readBlock(getBlockRef(chain, i)).getData();
			output.write(data, 0, data.length);
		}
		return output.toByteArray();
	}

	/** Frees a data block or a chain with the blocks it lists: their entries leave the block tree, their space is freed. */
	void freeBlocks(BlockRef chain)
	{
		if (chain == null)
		{
			return;
		}
		if (chain.isFlag())
		{
			Block block = readBlock(chain);
			IGenericList<BlockRef> entries = block instanceof IndexBlock ? ((IndexBlock) block).getEntries()
				: ((DataBlock) block).getEntries();
			for (int i = 0; i < entries.size(); i++)
			{
				freeBlocks(entries.get_Item(i));
			}
		}
		HeaderBlock entry = findHeader(chain);
		if (entry != null)
		{
			freeHeaderEntry(entry);
		}
	}

	/** Removes the block's entry from the block tree and frees its file space. */
	private void freeHeaderEntry(HeaderBlock oldHeader)
	{
		CipherSession old = oldHeader.getOffset();
		blockTree.remove(old.getBlock().getAddress());
		blockTree.commit();
		allocator.markAllocated(getBlockSpace(oldHeader.getKind()), old.getOffset());
	}

	/** The file space a block of the given data size takes: data, trailer, padded to 64 bytes. */
	int getBlockSpace(int size)
	{
		int total = size + (getFormatType() == 0 ? 16 : 12);
		return (total + 63) / 64 * 64;
	}

	/**
	 * Writes a page's block id at the writer's position (8 bytes in the 64-bit layout, else 4): the field
	 * that ends the trailer of a page whose type, signature and checksum were just written.
	 */
	void registerBlockId(long blockId)
	{
		if (getFormatType() == 0)
		{
			writer.writeUInt64(blockId);
		}
		else
		{
			writer.writeUInt32(blockId & 0xffffffffL);
		}
	}

	/** Reads the HEADER (with its ROOT) from the start of the stream and checks its checksums. */
	private BinaryHeader2 readHeader()
	{
		BinaryHeader2 fileHeader = new BinaryHeader2();
		fileHeader.setMagic(reader.readUInt32());
		fileHeader.setCheckValue(reader.readUInt32());
		fileHeader.setByteOrder(reader.readUInt16());
		fileHeader.setTypeCode(reader.readUInt16());
		fileHeader.setSubtype(reader.readUInt16());
		fileHeader.setTagByte(reader.readByte());
		fileHeader.setFlagByte(reader.readByte());
		reader.readUInt32();
		reader.readUInt32();
		int format = fileHeader.isLargeFormat();
		if (format == 0)
		{
			reader.readUInt64(); // bidUnused
			reader.readUInt64(); // bidNextP
		}
		else
		{
			fileHeader.setNextBlockId(reader.readUInt32());
			reader.readUInt32(); // bidNextP
		}
		uniqueId = reader.readUInt32(); // dwUnique
		long[] counters = new long[32];
		for (int i = 0; i < counters.length; i++)
		{
			counters[i] = reader.readUInt32();
		}
		fileHeader.setEntries(counters);
		if (format == 0)
		{
			reader.readUInt64(); // qwUnused
		}
		fileHeader.setRoot(readRoot(format));
		if (format == 0)
		{
			reader.readUInt32(); // dwAlign
		}
		reader.readBytes(128);
		reader.readBytes(128);
		fileHeader.setSignature(reader.readByte());
		fileHeader.setAttribute(reader.readByte() & 0xff);
		reader.readUInt16();
		if (format == 0)
		{
			fileHeader.setNextBlockId(reader.readUInt64());
			fileHeader.setTableOffset(reader.readUInt32());
		}

		if (!fileHeader.isValidHeader(reader))
		{
			throw new com.aspose.email.system.exceptions.Exception(StringDecoder.decodeString(new byte[]{}));
		}
		return fileHeader;
	}

	/** Reads the ROOT: file end, allocation map fields, the NBT and BBT references and fAMapValid. */
	private RootInfo readRoot(int format)
	{
		RootInfo root = new RootInfo();
		reader.readUInt32();
		root.setFileEof(readOffset(format));
		root.setAMapLast(readOffset(format));
		root.setFreeSizePosition(reader.getBaseStream().getPosition());
		root.setAMapFree(readOffset(format));
		root.setPMapFree(readOffset(format));
		long id = readOffset(format);
		root.setNodeTreeRef(new CipherSession(id, readOffset(format), format));
		id = readOffset(format);
		root.setBlockTreeRef(new CipherSession(id, readOffset(format), format));
		root.setValidFlagPosition(reader.getBaseStream().getPosition());
		root.setAMapValid(reader.readByte() & 0xff);
		reader.readByte();
		reader.readUInt16();
		return root;
	}

	private long readOffset(int format)
	{
		return format == 0 ? reader.readUInt64() : reader.readUInt32();
	}

	// ---- subnode trees (SLBLOCK/SIBLOCK) and node ids

	/** The header's dwUnique (the version tables give their rows). */
	long getUniqueId()
	{
		return uniqueId;
	}

	/** The file's format (0: 64-bit layout), as subnode entries carry it. */
	int getRevision()
	{
		return getFormatType();
	}

	/** Counts a node id of the type as used (the header's next-id counter of that type). */
	void reserveIds(short type)
	{
		header.getEntries()[type] += 1L;
	}

	/** The node id of the type made from the type's counter. */
	BlockPosition allocateId(short type)
	{
		return new BlockPosition(type, header.getEntries()[type]);
	}

	/**
	 * Writes data as a block (a data tree over several blocks where it does not fit one) and returns its id; the
	 * blocks' entries are added to the block tree.
	 */
	BlockRef writeContent(byte[] data)
	{
		if (data.length > 8176)
		{
			if (data.length > 8176 * 1021)
			{
				return IndexBlock.createChain(data, this).getBlock();
			}
			return DataBlock.createChain(data, this).getBlock();
		}
		return writeData(data);
	}

	/** Writes the data and returns the subnode entry (with a new id of type 0x1f) that stands for it. */
	SubnodeEntry createEntry(byte[] data)
	{
		if (data == null)
		{
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
		}
		BlockRef dataRef = writeContent(data);
		reserveIds((short) 31);
		BlockPosition id = allocateId((short) 31);
		return new SubnodeEntry(id.getPacked(), dataRef.getRawValue(), 0L, getFormatType());
	}

	/**
	 * Writes the rows of a table as one subnode: its data and a subnode block that lists it. Returns the
	 * subnode's id and the subnode block's id.
	 */
	KeyValuePair<BlockPosition, BlockRef> writeRows(byte[] rows)
	{
		IGenericList<SubnodeEntry> entries = new List<SubnodeEntry>();
		SubnodeEntry entry = createEntry(rows);
		entries.addItem(entry);
		return new KeyValuePair<BlockPosition, BlockRef>(entry.getKey(), writeSubnodes(entries, null));
	}

	/**
	 * Writes a subnode block (SLBLOCK, split under a SIBLOCK where it holds too many entries) that lists the
	 * entries; where a node is given it becomes the node's subnode block. Returns the block's id.
	 */
	BlockRef writeSubnodes(IGenericList<SubnodeEntry> entries, BlockPosition node)
	{
		List<SubnodeEntry> sorted = new List<SubnodeEntry>();
		for (int i = 0; i < entries.size(); i++)
		{
			sorted.addItem(entries.get_Item(i));
		}
		java.util.Collections.sort(sorted, new java.util.Comparator<SubnodeEntry>()
		{
			public int compare(SubnodeEntry a, SubnodeEntry b)
			{
				return Long.compare(a.getKey().getPacked() & 0xffffffffL, b.getKey().getPacked() & 0xffffffffL);
			}
		});
		int format = getFormatType();
		int idSize = format == 0 ? 8 : 4;
		int header = format == 0 ? 8 : 4;
		int perBlock = (8176 - header) / (3 * idSize);
		BlockRef result;
		if (sorted.size() <= perBlock)
		{
			result = writeSubnodeBlock(sorted, 0, sorted.size(), false);
		}
		else
		{
			List<SubnodeEntry> index = new List<SubnodeEntry>();
			for (int start = 0; start < sorted.size(); start += perBlock)
			{
				int count = Math.min(perBlock, sorted.size() - start);
				BlockRef leaf = writeSubnodeBlock(sorted, start, count, false);
				index.addItem(new SubnodeEntry(sorted.get_Item(start).getKey().getPacked(), leaf.getRawValue(), 0L, format));
			}
			result = writeSubnodeBlock(index, 0, index.size(), true);
		}
		if (node != null)
		{
			PageWriter nodeEntry = findNode(node);
			if (nodeEntry != null)
			{
				nodeEntry.setNextLink(result);
				nodeTree.replace(nodeEntry);
				nodeTree.commit();
			}
		}
		return result;
	}

	/** Writes one SLBLOCK (entries: id, data id, subnode id) or SIBLOCK (entries: id, block id). */
	private BlockRef writeSubnodeBlock(IGenericList<SubnodeEntry> entries, int start, int count, boolean intermediate)
	{
		int format = getFormatType();
		int idSize = format == 0 ? 8 : 4;
		int header = format == 0 ? 8 : 4;
		int entrySize = (intermediate ? 2 : 3) * idSize;
		byte[] data = new byte[header + count * entrySize];
		data[0] = 2;
		data[1] = (byte) (intermediate ? 1 : 0);
		data[2] = (byte) count;
		data[3] = (byte) (count >> 8);
		for (int i = 0; i < count; i++)
		{
			SubnodeEntry entry = entries.get_Item(start + i);
			int offset = header + i * entrySize;
			putId(data, offset, entry.getKey().getPacked() & 0xffffffffL, idSize);
			putId(data, offset + idSize, entry.getValueRef().getRawValue(), idSize);
			if (!intermediate)
			{
				putId(data, offset + 2 * idSize, entry.getNextRef().getRawValue(), idSize);
			}
		}
		CipherSession blockId = writeInternalBlock(data);
		addHeader(new HeaderBlock(blockId, data.length, 2));
		return blockId.getBlock();
	}

	private static void putId(byte[] data, int offset, long value, int size)
	{
		for (int i = 0; i < size; i++)
		{
			data[offset + i] = (byte) (value >> (8 * i));
		}
	}

	private static long getId(byte[] data, int offset, int size)
	{
		long value = 0;
		for (int i = 0; i < size; i++)
		{
			value |= (long) (data[offset + i] & 0xff) << (8 * i);
		}
		return value;
	}

	/** The entries of a subnode tree (all SLENTRYs under its SLBLOCK/SIBLOCK), in order. */
	IGenericList<SubnodeEntry> readSubnodeEntries(BlockRef root)
	{
		List<SubnodeEntry> result = new List<SubnodeEntry>();
		if (root == null || root.getRawValue() == 0L)
		{
			return result;
		}
		collectSubnodeEntries(root, result);
		return result;
	}

	private void collectSubnodeEntries(BlockRef ref, IGenericList<SubnodeEntry> result)
	{
		HeaderBlock entry = findHeader(ref);
		if (entry == null)
		{
			throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
		}
		reader.getBaseStream().seek(entry.getOffset().getOffset(), 0);
		byte[] data = reader.readBytes(entry.getKind());
		int format = getFormatType();
		int idSize = format == 0 ? 8 : 4;
		int header = format == 0 ? 8 : 4;
		int count = (data[2] & 0xff) | ((data[3] & 0xff) << 8);
		boolean intermediate = data[1] != 0;
		int entrySize = (intermediate ? 2 : 3) * idSize;
		for (int i = 0; i < count; i++)
		{
			int offset = header + i * entrySize;
			if (intermediate)
			{
				collectSubnodeEntries(new BlockRef(getId(data, offset + idSize, idSize), format), result);
			}
			else
			{
				result.addItem(new SubnodeEntry(getId(data, offset, idSize), getId(data, offset + idSize, idSize),
					getId(data, offset + 2 * idSize, idSize), format));
			}
		}
	}

	/** The entry of the subnode in the subnode tree (null when it is not there). */
	SubnodeEntry findSubnode(BlockRef root, BlockPosition node)
	{
		IGenericList<SubnodeEntry> entries = readSubnodeEntries(root);
		for (int i = 0; i < entries.size(); i++)
		{
			if ((entries.get_Item(i).getKey().getPacked() & 0xffffffffL) == (node.getPacked() & 0xffffffffL))
			{
				return entries.get_Item(i);
			}
		}
		return null;
	}

	/** Same as findSubnode. */
	SubnodeEntry findRecord(BlockRef root, BlockPosition node)
	{
		return findSubnode(root, node);
	}

	/** The data of a chain (a data block or the blocks of a data tree) joined in order. */
	byte[] readChain(BlockRef chain)
	{
		int count = getBlockCount(chain);
		if (count == 1 && !chain.isFlag())
		{
			return readBlock(chain).getData();
		}
		java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream();
		for (int i = 0; i < count; i++)
		{
			byte[] data = readBlock(getBlockRef(chain, i)).getData();
			output.write(data, 0, data.length);
		}
		return output.toByteArray();
	}

	/** The data of the subnode in the subnode tree (null when it is not there). */
	byte[] readSubnode(BlockRef root, BlockPosition node)
	{
		SubnodeEntry entry = findSubnode(root, node);
		return entry == null ? null : readChain(entry.getValueRef());
	}

	/** Same as readSubnode. */
	byte[] readSubnodeData(BlockRef root, BlockPosition node)
	{
		return readSubnode(root, node);
	}

	/** The ids of the data blocks of the subnode in the subnode tree (empty when it is not there). */
	IGenericList<BlockRef> getSubnodeRefs(BlockRef root, BlockPosition node)
	{
		List<BlockRef> result = new List<BlockRef>();
		SubnodeEntry entry = findSubnode(root, node);
		if (entry != null)
		{
			BlockRef chain = entry.getValueRef();
			int count = getBlockCount(chain);
			for (int i = 0; i < count; i++)
			{
				result.addItem(getBlockRef(chain, i));
			}
		}
		return result;
	}

	/** Adds entries to the node's subnode tree (a new subnode block replaces the old one, which is freed). */
	void addEntries(IGenericList<SubnodeEntry> entries, BlockPosition node)
	{
		BlockRef oldRoot = getSubnodeRoot(node);
		IGenericList<SubnodeEntry> all = readSubnodeEntries(oldRoot);
		for (int i = 0; i < entries.size(); i++)
		{
			all.addItem(entries.get_Item(i));
		}
		writeSubnodes(all, node);
		freeSubnodeBlocks(oldRoot);
	}

	/**
	 * Gives the subnode of the node's subnode tree a new data block (its old data is freed) and adds the
	 * entries to the tree.
	 */
	void updateEntries(IGenericList<SubnodeEntry> entries, BlockRef data, BlockPosition node, BlockPosition subnode)
	{
		BlockRef oldRoot = getSubnodeRoot(node);
		IGenericList<SubnodeEntry> current = readSubnodeEntries(oldRoot);
		List<SubnodeEntry> all = new List<SubnodeEntry>();
		for (int i = 0; i < current.size(); i++)
		{
			SubnodeEntry entry = current.get_Item(i);
			if ((entry.getKey().getPacked() & 0xffffffffL) == (subnode.getPacked() & 0xffffffffL))
			{
				if (entry.getValueRef().getRawValue() != data.getRawValue())
				{
					freeBlocks(entry.getValueRef());
				}
				entry = new SubnodeEntry(entry.getKey().getPacked(), data.getRawValue(), entry.getNextRef().getRawValue(),
					entry.getFormat());
			}
			all.addItem(entry);
		}
		for (int i = 0; i < entries.size(); i++)
		{
			all.addItem(entries.get_Item(i));
		}
		writeSubnodes(all, node);
		freeSubnodeBlocks(oldRoot);
	}

	/** Frees the blocks of a subnode tree itself (not the data its entries list). */
	private void freeSubnodeBlocks(BlockRef root)
	{
		if (root == null || root.getRawValue() == 0L)
		{
			return;
		}
		HeaderBlock entry = findHeader(root);
		if (entry == null)
		{
			return;
		}
		reader.getBaseStream().seek(entry.getOffset().getOffset(), 0);
		byte[] data = reader.readBytes(entry.getKind());
		if (data[1] != 0)
		{
			int idSize = getFormatType() == 0 ? 8 : 4;
			int header = getFormatType() == 0 ? 8 : 4;
			int count = (data[2] & 0xff) | ((data[3] & 0xff) << 8);
			for (int i = 0; i < count; i++)
			{
				freeSubnodeBlocks(new BlockRef(getId(data, header + i * 2 * idSize + idSize, idSize), getFormatType()));
			}
		}
		freeHeaderEntry(entry);
	}

	/** The next node id of the type (the id is counted as used by reserveNextId). */
	BlockPosition peekNextId(short type)
	{
		return allocateId(type);
	}

	/** Counts the next node id of the type as used. */
	void reserveNextId(short type)
	{
		reserveIds(type);
	}

	/** A subnode entry with a new id of the type for the data block and subnode block given. */
	SubnodeEntry createSubnodeEntry(BlockRef data, BlockRef subnodes, short type)
	{
		BlockPosition id = peekNextId(type);
		reserveNextId(type);
		return new SubnodeEntry(id.getPacked(), data.getRawValue(), subnodes == null ? 0L : subnodes.getRawValue(),
			getFormatType());
	}

	/** Adds a node with a new id of the type to the node tree and returns its id. */
	BlockPosition createNode(BlockRef data, short type, BlockPosition parent, long subnodes)
	{
		BlockPosition id = peekNextId(type);
		reserveNextId(type);
		List<SeekableBlock> entries = new List<SeekableBlock>();
		entries.addItem(new PageWriter(id, data, subnodes, parent == null ? new BlockPosition(0L) : parent, getFormatType()));
		nodeTree.insertBatch(entries);
		nodeTree.commit();
		return id;
	}

	/** Gives the node new data and subnode blocks (the node's old ones are freed). */
	void updateNode(BlockPosition node, BlockRef data, BlockRef subnodes)
	{
		PageWriter entry = findNode(node);
		updateNodeAndParent(node, data, subnodes, entry == null ? new BlockPosition(0L) : entry.getTailRef());
	}

	/**
	 * Gives the node new data and subnode blocks and its parent (the node's old blocks are freed); a node not in
	 * the node tree is added.
	 */
	void updateNodeAndParent(BlockPosition node, BlockRef data, BlockRef subnodes, BlockPosition parent)
	{
		PageWriter old = findNode(node);
		PageWriter entry = new PageWriter(node, data, subnodes == null ? 0L : subnodes.getRawValue(), parent, getFormatType());
		if (old == null)
		{
			List<SeekableBlock> entries = new List<SeekableBlock>();
			entries.addItem(entry);
			nodeTree.insertBatch(entries);
			nodeTree.commit();
			return;
		}
		nodeTree.replace(entry);
		nodeTree.commit();
		if (old.getPrevLink() != null && old.getPrevLink().getRawValue() != 0L
			&& old.getPrevLink().getRawValue() != data.getRawValue())
		{
			freeBlocks(old.getPrevLink());
		}
		if (old.getNextLink() != null && old.getNextLink().getRawValue() != 0L
			&& (subnodes == null || old.getNextLink().getRawValue() != subnodes.getRawValue()))
		{
			freeSubnodeBlocks(old.getNextLink());
		}
	}

	/** Frees a subnode tree: the data of each entry, their own subnode trees and the tree's blocks. */
	void freeBlock(BlockRef root)
	{
		IGenericList<SubnodeEntry> entries = readSubnodeEntries(root);
		for (int i = 0; i < entries.size(); i++)
		{
			SubnodeEntry entry = entries.get_Item(i);
			freeBlocks(entry.getValueRef());
			if (entry.getNextRef().getRawValue() != 0L)
			{
				freeBlock(entry.getNextRef());
			}
		}
		freeSubnodeBlocks(root);
	}

	/**
	 * Writes one block of a node's data chain: replaces the chain's block (or appends the data where no
	 * block is given) and returns the chain's new id; the node (where given and in the node tree) gets it as
	 * its data block.
	 */
	BlockRef writeBlock(BlockPosition node, BlockRef chain, BlockRef block, byte[] data)
	{
		BlockPosition position = node != null && findNode(node) != null ? node : null;
		if (chain == null || chain.getRawValue() == 0L)
		{
			CipherSession blockId = writeData(data, true);
			HeaderBlock header = new HeaderBlock(blockId, data.length, 2);
			if (position != null)
			{
				addHeaderAt(position, header);
			}
			else
			{
				addHeader(header);
			}
			return blockId.getBlock();
		}
		if (chain.isFlag())
		{
			BlockBase tree = (BlockBase) readBlock(chain);
			CipherSession result = block != null ? tree.replaceItem(position, block, data, this) : tree.appendItem(position, data, this);
			return result.getBlock();
		}
		if (block != null)
		{
			CipherSession blockId = writeData(data, true);
			HeaderBlock header = new HeaderBlock(blockId, data.length, 2);
			if (position != null)
			{
				replaceHeaderAt(position, header);
			}
			else
			{
				replaceHeader(findHeader(chain), header);
			}
			return blockId.getBlock();
		}
		// a second block: the chain becomes a data tree block over both
		CipherSession blockId = writeData(data, true);
		addHeader(new HeaderBlock(blockId, data.length, 2));
		DataBlock tree = new DataBlock();
		tree.getEntries().addItem(chain);
		tree.getEntries().addItem(blockId.getBlock());
		tree.setCount(2);
		HeaderBlock first = findHeader(chain);
		tree.setTotalLength((first == null ? 0 : first.getKind()) + data.length);
		CipherSession treeId = writeBlock(tree);
		HeaderBlock treeHeader = new HeaderBlock(treeId, tree.getSerializedSize(), 2);
		if (position != null)
		{
			addHeaderAt(position, treeHeader);
		}
		else
		{
			addHeader(treeHeader);
		}
		return treeId.getBlock();
	}

	/**
	 * Adds a reference to a block: its block tree entry's reference count grows by one. Returns whether
	 * the block has an entry (then the blocks it lists get a reference too).
	 */
	boolean saveHeader(HeaderBlock header, int format, int state)
	{
		if (header == null)
		{
			return false;
		}
		header.setCount(Math.max(header.getCount(), state) + 1);
		blockTree.replace(header);
		blockTree.commit();
		return true;
	}

	/** Adds a reference to a data block. */
	void saveEntry(BlockRef ref)
	{
		saveHeader(findHeader(ref), getFormatType(), 0);
	}

	public void dispose()
	{
		if (reader != null)
		{
			reader.close();
		}
		if (writer != null)
		{
			writer.close();
		}
		reader = null;
		writer = null;
	}
}
